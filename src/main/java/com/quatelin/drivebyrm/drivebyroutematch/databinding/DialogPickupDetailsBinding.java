/*
 * Gives typed access to the dialog_pickup_details tree, cancel and next buttons, a coordinator
 * root, a tab indicator and a pager, and holds a PickupDetailsDialogViewModel for it. Callers get
 * an instance from the static inflate or bind methods, which go through ViewDataBinding and return
 * the concrete subclass. That subclass fills the final view fields through the constructor,
 * implements setViewModel and keeps the buttons in step with the model, while getViewModel returns
 * the stored mViewModel.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel;

/**
 * Holds the dialog_pickup_details views that have ids and the PickupDetailsDialogViewModel bound to them.
 */
public abstract class DialogPickupDetailsBinding extends ViewDataBinding {
  /**
   * Its click goes to the view model's onCancelClick through the subclass's listener.
   */
  @NonNull
  public final Button buttonCancel;

  /**
   * Its label and click are both driven by the subclass from the view model's tab fields.
   */
  @NonNull
  public final Button buttonNext;

  /**
   * Root of the dialog layout, found by its layout tag.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout pagerIndicator;

  /**
   * The subclass finds this and the indicator by id only and binds no expression to either.
   */
  @NonNull
  public final ViewPager viewpagerPickupDetails;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; the click handlers read it
   * at the moment a button is pressed.
   */
  @Bindable
  protected PickupDetailsDialogViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for currentTab and numTabs; the views
   * come in already found, so the fields are final.
   */
  protected DialogPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel,
      Button buttonNext,
      CoordinatorLayout layoutRoot,
      TabLayout pagerIndicator,
      ViewPager viewpagerPickupDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.layoutRoot = layoutRoot;
    this.pagerIndicator = pagerIndicator;
    this.viewpagerPickupDetails = viewpagerPickupDetails;
  }

  public abstract void setViewModel(@Nullable PickupDetailsDialogViewModel viewModel);

  @Nullable
  public PickupDetailsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_pickup_details and returns its binding; a non-null root supplies
    // layout params and, with attachToRoot true, receives the tree.
    return (DialogPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pickup_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pickup_details, null, false, bindingComponent);
  }

  public static DialogPickupDetailsBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickupDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogPickupDetailsBinding)bind(bindingComponent, view, R.layout.dialog_pickup_details);
  }
}
