/*
 * Wraps NearbyAgenciesListFragmentModule as a Factory for the adapter. get() hands the held module
 * to a static helper that calls its provider method and rejects a null result, so one check covers
 * both get() and direct helper calls.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies;

import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new AgencyListAdapter on each get(). Nothing is cached here, so every
 * injection receives its own adapter.
 */
public final class NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory
    implements Factory<AgencyListAdapter> {
  /**
   * Every get() calls this one module instance.
   */
  private final NearbyAgenciesListFragmentModule module;

  public NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(NearbyAgenciesListFragmentModule module) {
    this.module = module;
  }

  @Override
  public AgencyListAdapter get() {
    return proxyProvideAgencyListAdapter$app_preRelease(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory create(NearbyAgenciesListFragmentModule module) {
    return new NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(module);
  }

  /**
   * Static so that a caller holding only the module can build an adapter with the same null check.
   */
  public static AgencyListAdapter proxyProvideAgencyListAdapter$app_preRelease(NearbyAgenciesListFragmentModule instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAgencyListAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
