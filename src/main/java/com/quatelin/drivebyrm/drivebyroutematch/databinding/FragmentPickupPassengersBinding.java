/*
 * Exposes the fragment_pickup_passengers list view and holds the ArrivalViewModel behind it. The
 * static inflate and bind methods all look the binding up by R.layout.fragment_pickup_passengers
 * and cast it to this type. A subclass supplies the view and implements setViewModel.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel;

/**
 * Holds the fragment_pickup_passengers list and the ArrivalViewModel whose pick-ups fill it.
 */
public abstract class FragmentPickupPassengersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPickupList;

  @Bindable
  protected ArrivalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves.
   */
  protected FragmentPickupPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPickupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPickupList = recyclerPickupList;
  }

  public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

  /**
   * Reflects only what setViewModel last stored, or null.
   */
  @Nullable
  public ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated root
    // is also added to it.
    return (FragmentPickupPassengersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_passengers, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached.
    return (FragmentPickupPassengersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_passengers, null, false, bindingComponent);
  }

  public static FragmentPickupPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupPassengersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated fragment_pickup_passengers layout.
    return (FragmentPickupPassengersBinding)bind(bindingComponent, view, R.layout.fragment_pickup_passengers);
  }
}
