package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the NearbyAgenciesListFragment subcomponent, which is built from NearbyAgenciesListFragmentModule.
 */
@Module(
    subcomponents =
        NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.class
)
public abstract class NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease {
  private NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under NearbyAgenciesListFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NearbyAgenciesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NearbyAgenciesListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NearbyAgenciesListFragmentModule.class)
  public interface NearbyAgenciesListFragmentSubcomponent extends AndroidInjector<NearbyAgenciesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NearbyAgenciesListFragment> {}
  }
}
