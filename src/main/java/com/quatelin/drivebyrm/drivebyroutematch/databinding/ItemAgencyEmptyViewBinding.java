/*
 * Exposes the item_agency_empty_view text view and holds an AgencyEmptyItemViewModel for it. The
 * static inflate and bind methods all look the binding up by R.layout.item_agency_empty_view and
 * cast it to this type. A subclass provides the view through the protected constructor and
 * implements setViewModel.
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
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel;

/**
 * Holds the item_agency_empty_view views that have ids and the AgencyEmptyItemViewModel bound to
 * them.
 */
public abstract class ItemAgencyEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNoAgencies;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AgencyEmptyItemViewModel mViewModel;

  protected ItemAgencyEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textNoAgencies) {
    // _localFieldCount is how many observed-field slots the base class keeps for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.textNoAgencies = textNoAgencies;
  }

  /**
   * The subclass chooses whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AgencyEmptyItemViewModel viewModel);

  @Nullable
  public AgencyEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent view, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root lends its layout params, and attachToRoot true also adds the inflated root
    // to it.
    return (ItemAgencyEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_empty_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent leaves the inflated root detached and without parent-derived layout params.
    return (ItemAgencyEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_empty_view, null, false, bindingComponent);
  }

  public static ItemAgencyEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated item_agency_empty_view layout.
    return (ItemAgencyEmptyViewBinding)bind(bindingComponent, view, R.layout.item_agency_empty_view);
  }
}
