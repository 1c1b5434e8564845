/*
 * Connects the item_mobility_aid_primary layout to one MobilityAidPrimary item. Every static
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and casts the result to this type, so the concrete subclass registered for the layout builds
 * the view map. A caller inflates or binds, then passes the item to setViewModel, and can read it
 * back later with getViewModel.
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
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidPrimary;

/**
 * Holds the item_mobility_aid_primary view and the MobilityAidPrimary bound to it.
 */
public abstract class ItemMobilityAidPrimaryBinding extends ViewDataBinding {
  /**
   * The layout's single exposed view; final, so it is fixed once the subclass passes it to the
   * constructor.
   */
  @NonNull
  public final TextView textMobilityAidName;

  @Bindable
  protected MobilityAidPrimary mViewModel;

  protected ItemMobilityAidPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMobilityAidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMobilityAidName = textMobilityAidName;
  }

  public abstract void setViewModel(@Nullable MobilityAidPrimary viewModel);

  @Nullable
  public MobilityAidPrimary getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the component DataBindingUtil holds as the global default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.item_mobility_aid_primary.
    return (ItemMobilityAidPrimaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobility_aid_primary, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMobilityAidPrimaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobility_aid_primary, null, false, bindingComponent);
  }

  public static ItemMobilityAidPrimaryBinding bind(@NonNull View view) {
    // The view must be the root of an item_mobility_aid_primary layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilityAidPrimaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMobilityAidPrimaryBinding)bind(bindingComponent, view, R.layout.item_mobility_aid_primary);
  }
}
