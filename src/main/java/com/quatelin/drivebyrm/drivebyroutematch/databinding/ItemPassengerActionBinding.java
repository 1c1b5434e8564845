/*
 * Connects the item_passenger_action layout to one PassengerActionItemViewModel. The static
 * factories pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result, so the registered subclass maps the three views that have ids into the final
 * fields. Callers then supply the view model with setViewModel; getViewModel returns whatever was
 * last stored.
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

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel;

/**
 * Holds the item_passenger_action views that have ids and the PassengerActionItemViewModel bound to them.
 */
public abstract class ItemPassengerActionBinding extends ViewDataBinding {
  /**
   * Shown or hidden by the subclass according to the item's selected flag.
   */
  @NonNull
  public final ImageView imagePassengerActionSelected;

  /**
   * The row container; the subclass attaches the click listener here, so the whole row is the tap
   * target.
   */
  @NonNull
  public final ConstraintLayout layoutPassengerAction;

  /**
   * Receives the action's name from the bound item.
   */
  @NonNull
  public final TextView textPassengerActionName;

  /**
   * Null until setViewModel; the subclass reads it again when the row is tapped, so the item
   * current at click time gets the event.
   */
  @Bindable
  protected PassengerActionItemViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass pulls them from its bindings array; each view is
   * stored once in a final field.
   */
  protected ItemPassengerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePassengerActionSelected,
      ConstraintLayout layoutPassengerAction,
      TextView textPassengerActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePassengerActionSelected = imagePassengerActionSelected;
    this.layoutPassengerAction = layoutPassengerAction;
    this.textPassengerActionName = textPassengerActionName;
  }

  public abstract void setViewModel(@Nullable PassengerActionItemViewModel viewModel);

  @Nullable
  public PassengerActionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.item_passenger_action.
    return (ItemPassengerActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passenger_action, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPassengerActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passenger_action, null, false, bindingComponent);
  }

  public static ItemPassengerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPassengerActionBinding)bind(bindingComponent, view, R.layout.item_passenger_action);
  }
}
