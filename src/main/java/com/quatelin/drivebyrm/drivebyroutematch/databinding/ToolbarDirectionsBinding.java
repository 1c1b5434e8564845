/*
 * Exposes the three views of the toolbar_directions layout that have ids. It gives two ways to get
 * a binding for that layout: inflate the layout, or wrap a view already inflated from it. Each
 * overload without a component passes the default one from DataBindingUtil, and every path ends in
 * the layout's resource id, so the returned object is the binding made for that layout.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;

/**
 * Holds the toolbar_directions views that have ids: the maneuver icon, the distance to the next
 * maneuver and its instruction. The layout declares no variable.
 */
public abstract class ToolbarDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageManeuver;

  @NonNull
  public final TextView textStepDistance;

  @NonNull
  public final TextView textStepInstruction;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view fields are final
   * and set once here.
   */
  protected ToolbarDirectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageManeuver, TextView textStepDistance, TextView textStepInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageManeuver = imageManeuver;
    this.textStepDistance = textStepDistance;
    this.textStepInstruction = textStepInstruction;
  }

  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ToolbarDirectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_directions, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the inflater does not build layout parameters from the root's layout_
    // attributes.
    return (ToolbarDirectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_directions, null, false, bindingComponent);
  }

  public static ToolbarDirectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDirectionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from toolbar_directions instead of inflating a new one.
    return (ToolbarDirectionsBinding)bind(bindingComponent, view, R.layout.toolbar_directions);
  }
}
