/*
 * Assigns a MainActivity's injected fields. injectMembers pulls one value from each of its two
 * providers and stores them in the activity's fragment injector and view model fields through two
 * static assignment helpers. Those helpers can also be called directly with values obtained
 * elsewhere.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainViewModel> viewModelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainViewModel> viewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainViewModel> viewModelProvider) {
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelProvider);
  }


  @Override
  public void injectMembers(MainActivity instance) {
    // The fragment injector is set first and the view model second, and each provider is queried
    // once for each call of injectMembers.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // This plain field write depends on MainActivity keeping the field accessible from this
    // package.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    // Any earlier view model reference is overwritten, and a null value is accepted without a
    // check.
    instance.viewModel = viewModel;
  }
}
