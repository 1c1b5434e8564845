/*
 * Declares the bound views of the nav_header layout and its MainViewModel variable, and leaves
 * setViewModel abstract for a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.nav_header. The shorter overloads fill in
 * DataBindingUtil's default component; the deprecated ones take a component explicitly.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textCurrentAgency;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final SwitchCompat toggleSimulateRoute;

  @NonNull
  public final View viewNavHeaderDivider;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments are stored as given.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProfile, TextView textCurrentAgency, TextView textUserName,
      SwitchCompat toggleSimulateRoute, View viewNavHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.textCurrentAgency = textCurrentAgency;
    this.textUserName = textUserName;
    this.toggleSimulateRoute = toggleSimulateRoute;
    this.viewNavHeaderDivider = viewNavHeaderDivider;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because nav_header's binding is requested by its layout id.
    return (NavHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NavHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nav_header, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from nav_header; uses the default component.
   */
  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NavHeaderBinding)bind(bindingComponent, view, R.layout.nav_header);
  }
}
