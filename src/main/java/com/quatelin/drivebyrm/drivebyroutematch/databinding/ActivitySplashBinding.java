/*
 * Gives typed access to the activity_splash tree, the bus image and the coordinator root, and
 * holds a SplashViewModel for it. The static inflate and bind methods load the layout, or attach
 * to an existing tree, through ViewDataBinding and return the concrete subclass. That subclass
 * fills the final view fields through the constructor and implements setViewModel; getViewModel
 * reads the mViewModel it stores.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashViewModel;

/**
 * Holds the activity_splash views that have ids and the SplashViewModel bound to them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBus;

  /**
   * Root of activity_splash; the subclass finds it by its layout tag rather than by id.
   */
  @NonNull
  public final CoordinatorLayout layoutSplashRoot;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views come in
   * already found, so both fields can be final.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBus, CoordinatorLayout layoutSplashRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBus = imgBus;
    this.layoutSplashRoot = layoutSplashRoot;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the tree is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params for the inflated tree and, with attachToRoot true,
    // also receives it as a child.
    return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // For a view already inflated from activity_splash; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
