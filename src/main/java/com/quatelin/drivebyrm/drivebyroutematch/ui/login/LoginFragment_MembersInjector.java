/*
 * Injects a LoginFragment. injectMembers takes a LoginViewModel from the provider and passes it to
 * the static injectViewModel, which assigns it to the instance; create wraps a provider in a new
 * injector.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fragment's view model field directly. It must stay non-private.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModel> viewModelProvider) {
    return new LoginFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // get() runs on each injection, so whether fragments share one view model depends on how the
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoginFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
