/*
 * Fills a DropoffPassengersFragment's two injected fields from stored providers. The constructor
 * or create() keeps one provider for the adapter and one for the view model factory. Each
 * injectMembers call asks both providers for a value and hands it to the matching static setter,
 * which writes the field straight into the fragment. The static setters can also be called on
 * their own to set a single field.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff;

import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's adapter and view model factory. The fields must stay non-private for these
 * direct assignments to compile.
 */
public final class DropoffPassengersFragment_MembersInjector implements MembersInjector<DropoffPassengersFragment> {
  private final Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public DropoffPassengersFragment_MembersInjector(
      Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mDropoffPassengersAdapterProvider = mDropoffPassengersAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Like the constructor, this only stores the providers and checks nothing, so a null provider
   * fails only when injectMembers calls get() on it.
   */
  public static MembersInjector<DropoffPassengersFragment> create(
      Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new DropoffPassengersFragment_MembersInjector(mDropoffPassengersAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DropoffPassengersFragment instance) {
    // The order is fixed: the adapter is set first, then the factory. If the adapter's provider
    // throws, the factory field is left as it was.
    injectMDropoffPassengersAdapter(instance, mDropoffPassengersAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMDropoffPassengersAdapter(DropoffPassengersFragment instance, DropoffPassengersAdapter mDropoffPassengersAdapter) {
    instance.mDropoffPassengersAdapter = mDropoffPassengersAdapter;
  }

  public static void injectMViewModelFactory(DropoffPassengersFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
