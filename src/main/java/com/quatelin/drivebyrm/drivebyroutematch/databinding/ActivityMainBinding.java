/*
 * Gives typed access to the activity_main view tree and holds a MainViewModel for it. The static
 * inflate and bind methods load the layout, or attach to a tree already inflated, through
 * ViewDataBinding and return the concrete subclass. That subclass fills the final view fields
 * through the constructor and implements setViewModel, while getViewModel reads the mViewModel
 * field the subclass writes.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainViewModel;

/**
 * Holds the activity_main views that have ids: the drawer, the content root that hosts the
 * navigation graph, and the drawer's navigation view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from binding slot 0 by its layout tag, not by id.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final CoordinatorLayout layoutMainRoot;

  @NonNull
  public final NavigationView viewNav;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register, 0 for this layout;
   * the views arrive already found, so the fields are set once here and stay final.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout layoutDrawer, CoordinatorLayout layoutMainRoot, NavigationView viewNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDrawer = layoutDrawer;
    this.layoutMainRoot = layoutMainRoot;
    this.viewNav = viewNav;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the tree is inflated
    // with no parent and the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_main and returns its binding; a non-null root
    // supplies layout params and, with attachToRoot true, also receives the new tree.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from activity_main instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
