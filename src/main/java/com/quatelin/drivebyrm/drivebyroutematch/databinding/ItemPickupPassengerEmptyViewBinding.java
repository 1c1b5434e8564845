/*
 * Exposes the item_pickup_passenger_empty_view placeholder through one final TextView field. Each
 * static factory passes this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type. No setViewModel exists, so callers only
 * inflate or bind and then use textPickupEmpty directly.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;

/**
 * Holds the item_pickup_passenger_empty_view placeholder; it binds no variable.
 */
public abstract class ItemPickupPassengerEmptyViewBinding extends ViewDataBinding {
  /**
   * The placeholder's text view, stored once by the constructor and never replaced.
   */
  @NonNull
  public final TextView textPickupEmpty;

  protected ItemPickupPassengerEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPickupEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPickupEmpty = textPickupEmpty;
  }

  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the globally registered default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal building the binding registered for this layout id.
    return (ItemPickupPassengerEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_passenger_empty_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root to a container itself.
    return (ItemPickupPassengerEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_passenger_empty_view, null, false, bindingComponent);
  }

  public static ItemPickupPassengerEmptyViewBinding bind(@NonNull View view) {
    // The view must come from item_pickup_passenger_empty_view; the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupPassengerEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPickupPassengerEmptyViewBinding)bind(bindingComponent, view, R.layout.item_pickup_passenger_empty_view);
  }
}
