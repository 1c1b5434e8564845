/*
 * Declares the binding for item_agency_view. It exposes the agency name TextView and a view model
 * slot, and offers static factories that either inflate R.layout.item_agency_view or wrap a view
 * already inflated from it. A subclass supplies setViewModel and the work of pushing values into
 * the view. The overloads that take no component argument pass DataBindingUtil's default
 * component.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel;

/**
 * Holds the item_agency_view views that have ids and the AgencyItemViewModel bound to them.
 */
public abstract class ItemAgencyViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps.
   */
  @NonNull
  public final TextView textAgencyName;

  @Bindable
  protected AgencyItemViewModel mViewModel;

  protected ItemAgencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAgencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAgencyName = textAgencyName;
  }

  public abstract void setViewModel(@Nullable AgencyItemViewModel viewModel);

  @Nullable
  public AgencyItemViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding mapped to item_agency_view.
    return (ItemAgencyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return (ItemAgencyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_view, null, false, bindingComponent);
  }

  public static ItemAgencyViewBinding bind(@NonNull View view) {
    // Wraps an existing item_agency_view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the shared bind routine which binding type to build for this view.
    return (ItemAgencyViewBinding)bind(bindingComponent, view, R.layout.item_agency_view);
  }
}
