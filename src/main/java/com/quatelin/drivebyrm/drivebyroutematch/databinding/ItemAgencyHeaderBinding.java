/*
 * Exposes the item_agency_header view textHeaderLetter and holds the AlphabetHeaderViewModel bound
 * to it. The static inflate and bind methods all look the binding up by
 * R.layout.item_agency_header and cast it to this type. A subclass fills the field through the
 * protected constructor and implements setViewModel.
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
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel;

/**
 * Holds the item_agency_header views that have ids and the AlphabetHeaderViewModel bound to them.
 */
public abstract class ItemAgencyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeaderLetter;

  @Bindable
  protected AlphabetHeaderViewModel mViewModel;

  protected ItemAgencyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeaderLetter) {
    // _localFieldCount sets how many observed-field slots the base class reserves for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeaderLetter = textHeaderLetter;
  }

  public abstract void setViewModel(@Nullable AlphabetHeaderViewModel viewModel);

  @Nullable
  public AlphabetHeaderViewModel getViewModel() {
    // Returns the stored model as is, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root provides layout params, and attachToRoot decides whether the inflated root
    // also joins it.
    return (ItemAgencyHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAgencyHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_agency_header, null, false, bindingComponent);
  }

  public static ItemAgencyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated item_agency_header layout, or the lookup by layout id
    // cannot build this binding.
    return (ItemAgencyHeaderBinding)bind(bindingComponent, view, R.layout.item_agency_header);
  }
}
