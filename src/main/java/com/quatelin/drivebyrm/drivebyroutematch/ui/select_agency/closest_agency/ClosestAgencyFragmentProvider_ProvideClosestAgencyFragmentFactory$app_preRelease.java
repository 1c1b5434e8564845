package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ClosestAgencyFragment subcomponent, which is built from ClosestAgencyFragmentModule.
 */
@Module(
    subcomponents =
        ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.class
)
public abstract class ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease {
  private ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under ClosestAgencyFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ClosestAgencyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClosestAgencyFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ClosestAgencyFragmentModule.class)
  public interface ClosestAgencyFragmentSubcomponent extends AndroidInjector<ClosestAgencyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClosestAgencyFragment> {}
  }
}
