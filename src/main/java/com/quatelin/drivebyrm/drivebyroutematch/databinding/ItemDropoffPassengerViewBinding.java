/*
 * Declares the binding for item_dropoff_passenger_view, a card showing a passenger's initials,
 * name, seat count and a nested list of mobility aids. It exposes each view that has an id, holds
 * the DropoffPassengerItemViewModel slot, and offers static factories that inflate
 * R.layout.item_dropoff_passenger_view or wrap an existing view from it. The subclass decides how
 * model values reach these views.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel;

/**
 * Holds the item_dropoff_passenger_view views that have ids and the DropoffPassengerItemViewModel bound to them.
 */
public abstract class ItemDropoffPassengerViewBinding extends ViewDataBinding {
  /**
   * The root card of the row, passed in from mapped index 0.
   */
  @NonNull
  public final CardView cardDropoffPassenger;

  /**
   * Held only by its id. No model value is written to it, so it is mapped at the spare index 5.
   */
  @NonNull
  public final FrameLayout layoutPassengerInitials;

  /**
   * Receives the passenger's mobility aid items through BindingUtils.addMobilityAidItems in the
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerMobilityAidList;

  /**
   * Shows the initials string from the view model.
   */
  @NonNull
  public final TextView textPassengerInitials;

  @NonNull
  public final TextView textPassengerName;

  /**
   * Shows a plural message built from the seat count, not the raw number.
   */
  @NonNull
  public final TextView textSeatCount;

  @Bindable
  protected DropoffPassengerItemViewModel mViewModel;

  protected ItemDropoffPassengerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDropoffPassenger,
      FrameLayout layoutPassengerInitials,
      RecyclerView recyclerMobilityAidList,
      TextView textPassengerInitials,
      TextView textPassengerName,
      TextView textSeatCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDropoffPassenger = cardDropoffPassenger;
    this.layoutPassengerInitials = layoutPassengerInitials;
    this.recyclerMobilityAidList = recyclerMobilityAidList;
    this.textPassengerInitials = textPassengerInitials;
    this.textPassengerName = textPassengerName;
    this.textSeatCount = textSeatCount;
  }

  public abstract void setViewModel(@Nullable DropoffPassengerItemViewModel viewModel);

  @Nullable
  public DropoffPassengerItemViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned card itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot also adds the card to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemDropoffPassengerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dropoff_passenger_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, no container layout parameters are applied.
    return (ItemDropoffPassengerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dropoff_passenger_view, null, false, bindingComponent);
  }

  public static ItemDropoffPassengerViewBinding bind(@NonNull View view) {
    // Wraps an existing card hierarchy instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropoffPassengerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding type the shared bind routine builds.
    return (ItemDropoffPassengerViewBinding)bind(bindingComponent, view, R.layout.item_dropoff_passenger_view);
  }
}
