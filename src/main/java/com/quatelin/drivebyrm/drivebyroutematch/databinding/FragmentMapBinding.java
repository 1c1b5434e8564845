/*
 * Declares the typed handle for the fragment_map navigation screen. The static inflate and bind
 * factories give R.layout.fragment_map to ViewDataBinding, which builds the concrete binding. The
 * returned object exposes fifteen views, among them the map, the instruction views and list, the
 * three floating buttons and the bottom bar. The constructor stores each view it is given by
 * parameter position. getViewModel returns whatever a subclass last wrote into mViewModel, or null
 * before that.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.PrimaryInstructionView;
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar;
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.SubInstructionView;

/**
 * Holds the fragment_map views that have ids and the MapViewModel bound to them. A subclass decides
 * how setting the view model updates the views.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final FloatingActionButton fabRouteOverview;

  @NonNull
  public final FloatingActionButton fabVoice;

  @NonNull
  public final RelativeLayout layoutMainContent;

  @NonNull
  public final RelativeLayout layoutPullDownIndicator;

  @NonNull
  public final RmNavigationBottomBar navigationBottomBar;

  /**
   * ContentLoadingProgressBar delays showing and enforces a minimum display time when driven
   * through show() and hide(), so brief loads do not flash the indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final RecyclerView recyclerInstructionsList;

  @NonNull
  public final TextView textEtaMins;

  @NonNull
  public final TextView textRecenterCamera;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding only holds this MapView and forwards none of its lifecycle calls; whoever owns the
   * fragment has to pass onCreate, onStart, onStop, onDestroy and the rest to it.
   */
  @NonNull
  public final MapView viewMap;

  @NonNull
  public final PrimaryInstructionView viewPrimaryInstructions;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPullDownIndicator;

  @NonNull
  public final SubInstructionView viewSubInstruction;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass picks it.
   * The fifteen views arrive by position and include repeated types: three FloatingActionButtons,
   * two RelativeLayouts and two TextViews. Argument order therefore has to match the field each
   * view is meant for, or the wrong view is wired without any compile error.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabLocation, FloatingActionButton fabRouteOverview,
      FloatingActionButton fabVoice, RelativeLayout layoutMainContent,
      RelativeLayout layoutPullDownIndicator, RmNavigationBottomBar navigationBottomBar,
      ContentLoadingProgressBar progressLoadingIndicator, RecyclerView recyclerInstructionsList,
      TextView textEtaMins, TextView textRecenterCamera, Toolbar toolbar, MapView viewMap,
      PrimaryInstructionView viewPrimaryInstructions, View viewPullDownIndicator,
      SubInstructionView viewSubInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLocation = fabLocation;
    this.fabRouteOverview = fabRouteOverview;
    this.fabVoice = fabVoice;
    this.layoutMainContent = layoutMainContent;
    this.layoutPullDownIndicator = layoutPullDownIndicator;
    this.navigationBottomBar = navigationBottomBar;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.recyclerInstructionsList = recyclerInstructionsList;
    this.textEtaMins = textEtaMins;
    this.textRecenterCamera = textRecenterCamera;
    this.toolbar = toolbar;
    this.viewMap = viewMap;
    this.viewPrimaryInstructions = viewPrimaryInstructions;
    this.viewPullDownIndicator = viewPullDownIndicator;
    this.viewSubInstruction = viewSubInstruction;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // On the default component path, the layout is inflated with no parent and the binding is
    // returned unattached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, but the binding still refers to the
    // layout's own root view. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal chooses the binding class from R.layout.fragment_map, so the cast holds only
    // while that layout maps to a FragmentMapBinding subclass.
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, bindingComponent);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_map; the default binding component supplies
    // the binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here decides which binding class is built around the view. A view from
    // another layout therefore cannot be bound through this method.
    return (FragmentMapBinding)bind(bindingComponent, view, R.layout.fragment_map);
  }
}
