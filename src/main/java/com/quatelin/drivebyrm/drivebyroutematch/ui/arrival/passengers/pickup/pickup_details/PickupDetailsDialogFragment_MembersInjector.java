/*
 * Sets a PickupDetailsDialogFragment's only injected field, its view model factory. The provider
 * is stored by the constructor or create(). Each injectMembers call asks it for a value and hands
 * that value to the static setter, which writes the field directly.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dialog's view model factory. The field must stay non-private.
 */
public final class PickupDetailsDialogFragment_MembersInjector implements MembersInjector<PickupDetailsDialogFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupDetailsDialogFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PickupDetailsDialogFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupDetailsDialogFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupDetailsDialogFragment instance) {
    // get() runs on every injection, so injecting again replaces the earlier factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PickupDetailsDialogFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
