/*
 * Injects NearbyAgenciesListFragment by taking one value from each of three providers and writing
 * it straight to the fragment's field. injectMembers sets the adapter, then RxLocation, then the
 * view model factory. Each static setter can also set one field on its own.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's adapter, RxLocation and view model factory. The fields must stay
 * non-private for these direct assignments to compile.
 */
public final class NearbyAgenciesListFragment_MembersInjector implements MembersInjector<NearbyAgenciesListFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether that yields a new object depends
   * on its binding.
   */
  private final Provider<AgencyListAdapter> mAgencyListAdapterProvider;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  /**
   * The constructor and create take the providers in the same order: adapter, RxLocation, factory.
   */
  public NearbyAgenciesListFragment_MembersInjector(
      Provider<AgencyListAdapter> mAgencyListAdapterProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mAgencyListAdapterProvider = mAgencyListAdapterProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NearbyAgenciesListFragment> create(
      Provider<AgencyListAdapter> mAgencyListAdapterProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new NearbyAgenciesListFragment_MembersInjector(mAgencyListAdapterProvider, rxLocationProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyAgenciesListFragment instance) {
    // All three lateinit fields must be set before onCreate reads the factory and setUp reads the
    // adapter and RxLocation, because an unset one throws when read.
    injectMAgencyListAdapter(instance, mAgencyListAdapterProvider.get());
    injectRxLocation(instance, rxLocationProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMAgencyListAdapter(NearbyAgenciesListFragment instance, AgencyListAdapter mAgencyListAdapter) {
    instance.mAgencyListAdapter = mAgencyListAdapter;
  }

  public static void injectRxLocation(NearbyAgenciesListFragment instance, RxLocation rxLocation) {
    instance.rxLocation = rxLocation;
  }

  public static void injectMViewModelFactory(NearbyAgenciesListFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
