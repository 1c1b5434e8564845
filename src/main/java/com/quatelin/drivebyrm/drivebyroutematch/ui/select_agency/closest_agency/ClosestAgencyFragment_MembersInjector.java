/*
 * Injects ClosestAgencyFragment by taking one value from each of two providers and writing it
 * straight to the fragment's field, the view model factory first and then RxLocation. Each static
 * setter can also set one field on its own.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's view model factory and RxLocation. The fields must stay non-private for
 * these direct assignments to compile.
 */
public final class ClosestAgencyFragment_MembersInjector implements MembersInjector<ClosestAgencyFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether that yields a new object depends
   * on its binding.
   */
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public ClosestAgencyFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<ClosestAgencyFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new ClosestAgencyFragment_MembersInjector(mViewModelFactoryProvider, rxLocationProvider);
  }

  @Override
  public void injectMembers(ClosestAgencyFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // Injecting again overwrites both fields with new provider results.
    injectRxLocation(instance, rxLocationProvider.get());
  }

  public static void injectMViewModelFactory(ClosestAgencyFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectRxLocation(ClosestAgencyFragment instance, RxLocation rxLocation) {
    instance.rxLocation = rxLocation;
  }
}
