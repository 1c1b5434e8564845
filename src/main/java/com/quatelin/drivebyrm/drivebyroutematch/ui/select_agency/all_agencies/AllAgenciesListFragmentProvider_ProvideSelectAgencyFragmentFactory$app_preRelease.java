package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AllAgenciesListFragment subcomponent, which is built from AllAgenciesListFragmentModule.
 */
@Module(
    subcomponents =
        AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.class
)
public abstract class AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease {
  private AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under AllAgenciesListFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AllAgenciesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllAgenciesListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AllAgenciesListFragmentModule.class)
  public interface AllAgenciesListFragmentSubcomponent extends AndroidInjector<AllAgenciesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllAgenciesListFragment> {}
  }
}
