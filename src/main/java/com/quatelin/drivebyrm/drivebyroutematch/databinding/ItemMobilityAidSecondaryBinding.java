/*
 * Connects the item_mobility_aid_secondary layout to one MobilityAidSecondary item. Each factory
 * passes this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result, leaving view mapping to the subclass registered for the layout. After inflating or
 * binding, callers supply the item through setViewModel and can fetch it again with getViewModel.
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
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidSecondary;

/**
 * Holds the item_mobility_aid_secondary view and the MobilityAidSecondary bound to it.
 */
public abstract class ItemMobilityAidSecondaryBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's only exposed view, assigned once in the constructor.
   */
  @NonNull
  public final TextView textMobilityAidName;

  @Bindable
  protected MobilityAidSecondary mViewModel;

  protected ItemMobilityAidSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMobilityAidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMobilityAidName = textMobilityAidName;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules the view update.
   */
  public abstract void setViewModel(@Nullable MobilityAidSecondary viewModel);

  @Nullable
  public MobilityAidSecondary getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.item_mobility_aid_secondary.
    return (ItemMobilityAidSecondaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobility_aid_secondary, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMobilityAidSecondaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobility_aid_secondary, null, false, bindingComponent);
  }

  public static ItemMobilityAidSecondaryBinding bind(@NonNull View view) {
    // Only valid for a view inflated from item_mobility_aid_secondary; another layout's view would
    // not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilityAidSecondaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMobilityAidSecondaryBinding)bind(bindingComponent, view, R.layout.item_mobility_aid_secondary);
  }
}
