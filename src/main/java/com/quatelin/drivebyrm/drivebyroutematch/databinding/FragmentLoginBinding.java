/*
 * Declares the typed handle for the fragment_login layout. The static inflate and bind factories
 * pass R.layout.fragment_login to ViewDataBinding, which builds the concrete binding, and the
 * returned object exposes the sign-in form's views plus a LoginViewModel slot. The constructor
 * only stores the views it is handed; a subclass implements setViewModel and writes mViewModel,
 * which getViewModel returns.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the fragment_login views that have ids and the LoginViewModel bound to them.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonWrongAgency;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextUserId;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textAgencyName;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes the views by position. Swapping two arguments of the same type, such as
   * the two buttons or the two TextInputEditTexts, still compiles but wires the wrong view to each
   * field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSignIn, Button buttonWrongAgency, TextInputEditText editTextPassword, TextInputEditText editTextUserId, ProgressBar progressLoading, TextView textAgencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.buttonWrongAgency = buttonWrongAgency;
    this.editTextPassword = editTextPassword;
    this.editTextUserId = editTextUserId;
    this.progressLoading = progressLoading;
    this.textAgencyName = textAgencyName;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root element are not applied
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated layout is added to root, while the binding
    // keeps referring to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_login; the default binding component
    // supplies the binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
  }
}
