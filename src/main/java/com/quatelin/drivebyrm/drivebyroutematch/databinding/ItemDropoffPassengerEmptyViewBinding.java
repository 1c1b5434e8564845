/*
 * Declares the binding for the item_dropoff_passenger_empty_view placeholder row. It exposes that
 * row's single TextView and offers static factories that inflate
 * R.layout.item_dropoff_passenger_empty_view or wrap a view already inflated from it. It declares
 * no variables, so callers use it only to obtain the view.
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
 * Holds the item_dropoff_passenger_empty_view placeholder; it binds no variable.
 */
public abstract class ItemDropoffPassengerEmptyViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The subclass maps it as the layout's root view.
   */
  @NonNull
  public final TextView textDropoffEmpty;

  protected ItemDropoffPassengerEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDropoffEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDropoffEmpty = textDropoffEmpty;
  }

  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id mapping to this binding type.
    return (ItemDropoffPassengerEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dropoff_passenger_empty_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, no container layout parameters are applied.
    return (ItemDropoffPassengerEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dropoff_passenger_empty_view, null, false, bindingComponent);
  }

  public static ItemDropoffPassengerEmptyViewBinding bind(@NonNull View view) {
    // Wraps an existing placeholder view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropoffPassengerEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the shared bind routine which binding type to create.
    return (ItemDropoffPassengerEmptyViewBinding)bind(bindingComponent, view, R.layout.item_dropoff_passenger_empty_view);
  }
}
