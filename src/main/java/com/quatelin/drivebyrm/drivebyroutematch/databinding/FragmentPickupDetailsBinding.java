/*
 * Exposes the fragment_pickup_details views that carry ids as public final fields, and holds the
 * PickupDetailsViewModel they display. Every inflate and bind overload ends in a ViewDataBinding
 * lookup keyed by R.layout.fragment_pickup_details, and the result is cast to this type. A
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel;

/**
 * Holds the fragment_pickup_details views that have ids and the PickupDetailsViewModel bound to them.
 */
public abstract class FragmentPickupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonNoBoarded;

  @NonNull
  public final ConstraintLayout buttonYesBoarded;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePassengerRecyclerIndicator;

  @NonNull
  public final ConstraintLayout layoutPassengerItemsHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerMobilityAids;

  @NonNull
  public final RecyclerView recyclerPassengerItems;

  @NonNull
  public final TextView textMoneyDue;

  @NonNull
  public final TextView textMoneyDueLabel;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textPassengerBoardedQuestion;

  @NonNull
  public final TextView textPassengerName;

  @NonNull
  public final TextView textPassengerRecyclerTitle;

  @NonNull
  public final TextView textPassengerType;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  @Bindable
  protected PickupDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-field slots to set up. The views are
   * stored exactly as passed, so the subclass decides which view lands in which field.
   */
  protected FragmentPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonNoBoarded,
      ConstraintLayout buttonYesBoarded,
      ImageView imageCheck,
      ImageView imageClose,
      ImageView imagePassengerRecyclerIndicator,
      ConstraintLayout layoutPassengerItemsHeader,
      ConstraintLayout layoutRoot,
      RecyclerView recyclerMobilityAids,
      RecyclerView recyclerPassengerItems,
      TextView textMoneyDue,
      TextView textMoneyDueLabel,
      TextView textNo,
      TextView textPassengerBoardedQuestion,
      TextView textPassengerName,
      TextView textPassengerRecyclerTitle,
      TextView textPassengerType,
      TextView textYes,
      View viewDividerBottom,
      View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNoBoarded = buttonNoBoarded;
    this.buttonYesBoarded = buttonYesBoarded;
    this.imageCheck = imageCheck;
    this.imageClose = imageClose;
    this.imagePassengerRecyclerIndicator = imagePassengerRecyclerIndicator;
    this.layoutPassengerItemsHeader = layoutPassengerItemsHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerMobilityAids = recyclerMobilityAids;
    this.recyclerPassengerItems = recyclerPassengerItems;
    this.textMoneyDue = textMoneyDue;
    this.textMoneyDueLabel = textMoneyDueLabel;
    this.textNo = textNo;
    this.textPassengerBoardedQuestion = textPassengerBoardedQuestion;
    this.textPassengerName = textPassengerName;
    this.textPassengerRecyclerTitle = textPassengerRecyclerTitle;
    this.textPassengerType = textPassengerType;
    this.textYes = textYes;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Each subclass decides how a new model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable PickupDetailsViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any model is set.
   */
  @Nullable
  public PickupDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a binding component, so the layout gets no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is not null, its layout params are applied to the inflated root, and attachToRoot
    // true also adds the inflated root to it.
    return (FragmentPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return (FragmentPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_details, null, false, bindingComponent);
  }

  public static FragmentPickupDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated fragment_pickup_details layout; the layout id tells the
    // lookup which binding to build for it.
    return (FragmentPickupDetailsBinding)bind(bindingComponent, view, R.layout.fragment_pickup_details);
  }
}
