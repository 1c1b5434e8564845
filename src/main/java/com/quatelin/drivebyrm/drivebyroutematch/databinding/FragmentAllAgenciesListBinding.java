/*
 * Gives typed access to the fragment_all_agencies_list tree, a submit button, a device id field
 * with its input layout, a section index, the agency list and a selected-agency label, and holds
 * an AllAgenciesListViewModel for it. The static inflate and bind methods load the layout, or
 * attach to an existing tree, through ViewDataBinding and return the concrete subclass. That
 * subclass fills the final view fields through the constructor, implements setViewModel and keeps
 * the label, the field and the button in step with the model; getViewModel reads the stored
 * mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListViewModel;

/**
 * Holds the fragment_all_agencies_list views that have ids and the AllAgenciesListViewModel bound
 * to them.
 */
public abstract class FragmentAllAgenciesListBinding extends ViewDataBinding {
  /**
   * The subclass enables it only when an agency is picked and a device id is typed; its click
   * calls the view model's submitAgencySelection.
   */
  @NonNull
  public final Button buttonSubmit;

  /**
   * Two-way: the subclass writes it from viewModel.onboardDeviceId and copies typed text back into
   * that LiveData.
   */
  @NonNull
  public final TextInputEditText editTextOnboardDeviceId;

  @NonNull
  public final LinearLayout layoutSectionIndex;

  /**
   * The subclass finds this and the section index by id only and binds no expression to either.
   */
  @NonNull
  public final RecyclerView recyclerAgencyList;

  /**
   * Found by id only; the subclass binds nothing to it.
   */
  @NonNull
  public final TextInputLayout textInputLayoutOnboardDeviceId;

  /**
   * Hidden by the subclass until an agency is selected, then shown with text naming it.
   */
  @NonNull
  public final TextView textSelectedAgency;

  /**
   * Written by setViewModel; the subclass's click and text listeners read it when the event
   * happens.
   */
  @Bindable
  protected AllAgenciesListViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for selectedAgency and one for
   * onboardDeviceId; the views come in already found, so all fields are final.
   */
  protected FragmentAllAgenciesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextOnboardDeviceId,
      LinearLayout layoutSectionIndex,
      RecyclerView recyclerAgencyList,
      TextInputLayout textInputLayoutOnboardDeviceId,
      TextView textSelectedAgency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextOnboardDeviceId = editTextOnboardDeviceId;
    this.layoutSectionIndex = layoutSectionIndex;
    this.recyclerAgencyList = recyclerAgencyList;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
    this.textSelectedAgency = textSelectedAgency;
  }

  public abstract void setViewModel(@Nullable AllAgenciesListViewModel viewModel);

  @Nullable
  public AllAgenciesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_all_agencies_list; a non-null root supplies layout params and,
    // with attachToRoot true, receives the tree.
    return (FragmentAllAgenciesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_agencies_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentAllAgenciesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_agencies_list, null, false, bindingComponent);
  }

  public static FragmentAllAgenciesListBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAgenciesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAllAgenciesListBinding)bind(bindingComponent, view, R.layout.fragment_all_agencies_list);
  }
}
