/*
 * Exposes the fragment_arrival views that carry ids as final fields and holds the ArrivalViewModel
 * they display. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_arrival and casts the result to this type. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and does the work of pushing view model values into these views.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel;

/**
 * Holds the fragment_arrival views that have ids and the ArrivalViewModel bound to them.
 */
public abstract class FragmentArrivalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDepart;

  @NonNull
  public final ViewPager pagerArrival;

  @NonNull
  public final TabLayout tabLayoutArrival;

  @NonNull
  public final TextView textNoShowTimer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ArrivalViewModel mViewModel;

  protected FragmentArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDepart,
      ViewPager pagerArrival,
      TabLayout tabLayoutArrival,
      TextView textNoShowTimer,
      Toolbar toolbar) {
    // _localFieldCount is how many observables the base class tracks for this layout;
    // FragmentArrivalBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDepart = buttonDepart;
    this.pagerArrival = pagerArrival;
    this.tabLayoutArrival = tabLayoutArrival;
    this.textNoShowTimer = textNoShowTimer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

  @Nullable
  public ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.fragment_arrival producing a FragmentArrivalBinding, which is
    // what ties this layout to this type.
    return (FragmentArrivalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arrival, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentArrivalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arrival, null, false, bindingComponent);
  }

  public static FragmentArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrivalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Unlike inflate, this wraps a view tree that already exists instead of creating one.
    return (FragmentArrivalBinding)bind(bindingComponent, view, R.layout.fragment_arrival);
  }
}
