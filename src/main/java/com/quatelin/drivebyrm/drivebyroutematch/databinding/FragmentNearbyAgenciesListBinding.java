/*
 * Declares the typed handle for the fragment_nearby_agencies_list layout. The static inflate and
 * bind factories pass R.layout.fragment_nearby_agencies_list to ViewDataBinding, which builds the
 * concrete binding. The returned object exposes seven views, including the agency list, the
 * selected-agency text, the onboard device id field with a TextInputLayout, and the submit button.
 * The constructor keeps the views by parameter position. The NearbyAgenciesListViewModel slot is
 * written by a subclass's setViewModel and read back by getViewModel.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListViewModel;

/**
 * Holds the fragment_nearby_agencies_list views that have ids and the NearbyAgenciesListViewModel
 * bound to them.
 */
public abstract class FragmentNearbyAgenciesListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextOnboardDeviceId;

  @NonNull
  public final RecyclerView recyclerAgencyList;

  /**
   * A TextInputLayout shows the floating hint and the error line for the field it wraps; an error
   * set through its setError appears below that field.
   */
  @NonNull
  public final TextInputLayout textInputLayoutOnboardDeviceId;

  @NonNull
  public final TextView textNearbyAgenciesTitle;

  @NonNull
  public final TextView textSearchAgencies;

  @NonNull
  public final TextView textSelectedAgency;

  @Bindable
  protected NearbyAgenciesListViewModel mViewModel;

  /**
   * The views arrive by position, and the last three are all TextViews. Swapping
   * textNearbyAgenciesTitle, textSearchAgencies and textSelectedAgency therefore compiles without
   * complaint but shows text in the wrong place.
   */
  protected FragmentNearbyAgenciesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextOnboardDeviceId,
      RecyclerView recyclerAgencyList,
      TextInputLayout textInputLayoutOnboardDeviceId,
      TextView textNearbyAgenciesTitle,
      TextView textSearchAgencies,
      TextView textSelectedAgency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextOnboardDeviceId = editTextOnboardDeviceId;
    this.recyclerAgencyList = recyclerAgencyList;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
    this.textNearbyAgenciesTitle = textNearbyAgenciesTitle;
    this.textSearchAgencies = textSearchAgencies;
    this.textSelectedAgency = textSelectedAgency;
  }

  public abstract void setViewModel(@Nullable NearbyAgenciesListViewModel viewModel);

  @Nullable
  public NearbyAgenciesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component, so the binding comes back unattached
    // and the root element's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, while the binding still refers to
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal chooses the binding class from the layout id, so the cast holds only while
    // this layout maps to a FragmentNearbyAgenciesListBinding subclass.
    return (FragmentNearbyAgenciesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_agencies_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentNearbyAgenciesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_agencies_list, null, false, bindingComponent);
  }

  public static FragmentNearbyAgenciesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyAgenciesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_nearby_agencies_list inflation, because the layout
    // id passed here picks which binding class is built around it.
    return (FragmentNearbyAgenciesListBinding)bind(bindingComponent, view, R.layout.fragment_nearby_agencies_list);
  }
}
