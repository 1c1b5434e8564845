/*
 * Fills the injectable fields of an AuthActivity. injectMembers takes one value from each stored
 * provider and writes the values straight into the activity's fragment injector and view model
 * fields. The static inject methods each perform a single assignment, and a caller can use them
 * without an injector instance.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AuthViewModel> viewModelProvider;

  public AuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    return new AuthActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelProvider);
  }


  @Override
  public void injectMembers(AuthActivity instance) {
    // The fragment injector is assigned before the view model. Both providers are called once for
    // each injection, so injecting the same activity twice overwrites both fields with whatever
    // the providers return at that time.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(AuthActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector
  ) {
    // Writing the field directly means AuthActivity must keep this field visible to this package,
    // or this line will not compile.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModel(AuthActivity instance, AuthViewModel viewModel) {
    // Replaces any earlier value. A null from the provider would be stored without a check.
    instance.viewModel = viewModel;
  }
}
