/*
 * Declares the view fields and the view-model slot for the activity_auth layout, plus the static
 * ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_auth. The bind overloads map an existing view through that same layout id. The
 * forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthViewModel;

/**
 * Holds the activity_auth views that have ids and the AuthViewModel bound to them. The nav host
 * fragment is found through the fragment manager, not through this binding.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout layoutAuthRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewModel in the subclass. getViewModel returns null until then.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, so they are final and set only once here.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout layoutAuthRoot, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAuthRoot = layoutAuthRoot;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the view takes its layout parameters from root but is not added to
   * it. With true, it is added to root.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, bindingComponent);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_auth layout.
   */
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthBinding)bind(bindingComponent, view, R.layout.activity_auth);
  }
}
