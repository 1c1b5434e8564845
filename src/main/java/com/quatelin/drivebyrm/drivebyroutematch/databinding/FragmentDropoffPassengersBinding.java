/*
 * Declares the typed handle for the fragment_dropoff_passengers layout. The static inflate and
 * bind factories pass R.layout.fragment_dropoff_passengers to ViewDataBinding, which builds the
 * concrete binding. The result exposes the drop-off RecyclerView and an ArrivalViewModel slot. A
 * subclass implements setViewModel and writes mViewModel, and getViewModel returns whatever that
 * subclass last stored.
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
 * Holds the fragment_dropoff_passengers list and the ArrivalViewModel whose drop-offs fill it.
 */
public abstract class FragmentDropoffPassengersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDropoffList;

  @Bindable
  protected ArrivalViewModel mViewModel;

  protected FragmentDropoffPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDropoffList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDropoffList = recyclerDropoffList;
  }

  public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

  @Nullable
  public ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so binding adapters resolve against whatever component
    // was set globally through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the binding class from the layout id, so the cast holds only while
    // this layout maps to a FragmentDropoffPassengersBinding subclass.
    return (FragmentDropoffPassengersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dropoff_passengers, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDropoffPassengersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dropoff_passengers, null, false, bindingComponent);
  }

  public static FragmentDropoffPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDropoffPassengersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_dropoff_passengers inflation, because the layout id
    // passed here decides which binding class is built around it.
    return (FragmentDropoffPassengersBinding)bind(bindingComponent, view, R.layout.fragment_dropoff_passengers);
  }
}
