/*
 * Fills a PickupPassengersFragment's two injected fields from stored providers. The constructor or
 * create() keeps one provider for the adapter and one for the view model factory. Each
 * injectMembers call takes one value from each provider and passes it to a static setter, which
 * writes the fragment's field directly. The setters can also be called alone to set a single
 * field.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup;

import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's adapter and view model factory. The fields must stay non-private for these
 * direct assignments to compile.
 */
public final class PickupPassengersFragment_MembersInjector implements MembersInjector<PickupPassengersFragment> {
  private final Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupPassengersFragment_MembersInjector(
      Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mPickupPassengersAdapterProvider = mPickupPassengersAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PickupPassengersFragment> create(
      Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupPassengersFragment_MembersInjector(mPickupPassengersAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupPassengersFragment instance) {
    // Each injection calls get() again, so injecting twice replaces both fields with whatever the
    // providers return the second time.
    injectMPickupPassengersAdapter(instance, mPickupPassengersAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMPickupPassengersAdapter(PickupPassengersFragment instance, PickupPassengersAdapter mPickupPassengersAdapter) {
    instance.mPickupPassengersAdapter = mPickupPassengersAdapter;
  }

  public static void injectMViewModelFactory(PickupPassengersFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
