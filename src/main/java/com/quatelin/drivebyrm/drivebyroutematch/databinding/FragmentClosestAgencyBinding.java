/*
 * Exposes the fragment_closest_agency views that carry ids as final fields and holds the
 * ClosestAgencyViewModel they display. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_closest_agency and casts the
 * result to this type. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel, pushes view
 * model values into these views and routes clicks and typed text back to the view model.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyViewModel;

/**
 * Holds the fragment_closest_agency views that have ids and the ClosestAgencyViewModel bound to them.
 */
public abstract class FragmentClosestAgencyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final TextInputEditText editTextOnboardDeviceId;

  @NonNull
  public final LinearLayout layoutClosestAgency;

  @NonNull
  public final TextView textClosestAgencyName;

  @NonNull
  public final TextView textClosestAgencyQuestion;

  @NonNull
  public final TextInputLayout textInputLayoutOnboardDeviceId;

  @NonNull
  public final TextView textSearchAgencies;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected ClosestAgencyViewModel mViewModel;

  protected FragmentClosestAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNo,
      Button buttonSubmit,
      Button buttonYes,
      TextInputEditText editTextOnboardDeviceId,
      LinearLayout layoutClosestAgency,
      TextView textClosestAgencyName,
      TextView textClosestAgencyQuestion,
      TextInputLayout textInputLayoutOnboardDeviceId,
      TextView textSearchAgencies) {
    // _localFieldCount is how many observables the base class tracks;
    // FragmentClosestAgencyBindingImpl passes 6. Each view argument is already cast by the caller
    // from its slot in the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonSubmit = buttonSubmit;
    this.buttonYes = buttonYes;
    this.editTextOnboardDeviceId = editTextOnboardDeviceId;
    this.layoutClosestAgency = layoutClosestAgency;
    this.textClosestAgencyName = textClosestAgencyName;
    this.textClosestAgencyQuestion = textClosestAgencyQuestion;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
    this.textSearchAgencies = textSearchAgencies;
  }

  public abstract void setViewModel(@Nullable ClosestAgencyViewModel viewModel);

  @Nullable
  public ClosestAgencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, which inflates with no parent and attachToRoot false, so
    // the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies only layout params and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.fragment_closest_agency producing a
    // FragmentClosestAgencyBinding.
    return (FragmentClosestAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closest_agency, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root gets no layout params from a parent at inflation.
    return (FragmentClosestAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closest_agency, null, false, bindingComponent);
  }

  public static FragmentClosestAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClosestAgencyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return (FragmentClosestAgencyBinding)bind(bindingComponent, view, R.layout.fragment_closest_agency);
  }
}
