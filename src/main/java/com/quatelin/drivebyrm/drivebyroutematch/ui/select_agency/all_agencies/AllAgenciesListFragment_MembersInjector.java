/*
 * Injects AllAgenciesListFragment by taking one value from each of two providers and writing it
 * straight to the fragment's field, the adapter first and then the view model factory. Each static
 * setter can also set one field on its own.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies;

import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's adapter and view model factory. The fields must stay non-private for these
 * direct assignments to compile.
 */
public final class AllAgenciesListFragment_MembersInjector implements MembersInjector<AllAgenciesListFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether that yields a new object depends
   * on its binding.
   */
  private final Provider<AgencyListAdapter> mAgencyListAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public AllAgenciesListFragment_MembersInjector(
      Provider<AgencyListAdapter> mAgencyListAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mAgencyListAdapterProvider = mAgencyListAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AllAgenciesListFragment> create(
      Provider<AgencyListAdapter> mAgencyListAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new AllAgenciesListFragment_MembersInjector(mAgencyListAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllAgenciesListFragment instance) {
    // Both lateinit fields must be set before onCreate reads the factory and setUp reads the
    // adapter, because an unset one throws when read.
    injectMAgencyListAdapter(instance, mAgencyListAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMAgencyListAdapter(AllAgenciesListFragment instance, AgencyListAdapter mAgencyListAdapter) {
    instance.mAgencyListAdapter = mAgencyListAdapter;
  }

  public static void injectMViewModelFactory(AllAgenciesListFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
