/*
 * Exposes the item_pickup_passenger_view card as twenty-two final view fields plus the
 * PickupPassengerItemViewModel it is bound to. The static factories pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type, so the
 * subclass registered for the layout decides how the item drives the views. Callers inflate or
 * bind, give the view model to setViewModel, and may reach any view through its field.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel;

/**
 * Holds the item_pickup_passenger_view views that have ids and the PickupPassengerItemViewModel bound to them.
 */
public abstract class ItemPickupPassengerViewBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, not a Button; no click wiring is set in this class.
   */
  @NonNull
  public final ConstraintLayout buttonNoBoarded;

  @NonNull
  public final ConstraintLayout buttonYesBoarded;

  @NonNull
  public final CardView cardPickupPassenger;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
   * whole set of views can be switched at once.
   */
  @NonNull
  public final Group groupNormal;

  /**
   * Another Group; like groupNormal, its visibility is pushed to the views it lists, so toggling
   * it changes all of those views together.
   */
  @NonNull
  public final Group groupStatus;

  /**
   * A Guideline only positions other views through constraints and draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRideStatusIndicator;

  @NonNull
  public final FrameLayout layoutPassengerInitials;

  @NonNull
  public final ConstraintLayout layoutRideStatus;

  /**
   * Shows only what an attached adapter supplies; this class attaches none.
   */
  @NonNull
  public final RecyclerView recyclerMobilityAidList;

  @NonNull
  public final TextView textCommentBadge;

  @NonNull
  public final TextView textMoneyDue;

  @NonNull
  public final TextView textMoneyDueLabel;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textPassengerBoardedQuestion;

  @NonNull
  public final TextView textPassengerInitials;

  @NonNull
  public final TextView textPassengerName;

  @NonNull
  public final TextView textRideStatus;

  @NonNull
  public final TextView textYes;

  /**
   * Typed as plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View viewDivider;

  @Bindable
  protected PickupPassengerItemViewModel mViewModel;

  /**
   * Takes the views in a fixed order that the subclass must match; two swapped arguments of the
   * same type, such as two TextViews, would compile yet store the wrong view.
   */
  protected ItemPickupPassengerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonNoBoarded,
      ConstraintLayout buttonYesBoarded,
      CardView cardPickupPassenger,
      Group groupNormal,
      Group groupStatus,
      Guideline guidelineCenter,
      ImageView imageCheck,
      ImageView imageClose,
      ImageView imageRideStatusIndicator,
      FrameLayout layoutPassengerInitials,
      ConstraintLayout layoutRideStatus,
      RecyclerView recyclerMobilityAidList,
      TextView textCommentBadge,
      TextView textMoneyDue,
      TextView textMoneyDueLabel,
      TextView textNo,
      TextView textPassengerBoardedQuestion,
      TextView textPassengerInitials,
      TextView textPassengerName,
      TextView textRideStatus,
      TextView textYes,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNoBoarded = buttonNoBoarded;
    this.buttonYesBoarded = buttonYesBoarded;
    this.cardPickupPassenger = cardPickupPassenger;
    this.groupNormal = groupNormal;
    this.groupStatus = groupStatus;
    this.guidelineCenter = guidelineCenter;
    this.imageCheck = imageCheck;
    this.imageClose = imageClose;
    this.imageRideStatusIndicator = imageRideStatusIndicator;
    this.layoutPassengerInitials = layoutPassengerInitials;
    this.layoutRideStatus = layoutRideStatus;
    this.recyclerMobilityAidList = recyclerMobilityAidList;
    this.textCommentBadge = textCommentBadge;
    this.textMoneyDue = textMoneyDue;
    this.textMoneyDueLabel = textMoneyDueLabel;
    this.textNo = textNo;
    this.textPassengerBoardedQuestion = textPassengerBoardedQuestion;
    this.textPassengerInitials = textPassengerInitials;
    this.textPassengerName = textPassengerName;
    this.textRideStatus = textRideStatus;
    this.textYes = textYes;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract; the subclass decides which of the views above follow the item.
   */
  public abstract void setViewModel(@Nullable PickupPassengerItemViewModel viewModel);

  @Nullable
  public PickupPassengerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.item_pickup_passenger_view.
    return (ItemPickupPassengerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_passenger_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and attachToRoot false; the caller must add
    // the returned root to a container.
    return (ItemPickupPassengerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_passenger_view, null, false, bindingComponent);
  }

  public static ItemPickupPassengerViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an item_pickup_passenger_view
    // layout for the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupPassengerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPickupPassengerViewBinding)bind(bindingComponent, view, R.layout.item_pickup_passenger_view);
  }
}
