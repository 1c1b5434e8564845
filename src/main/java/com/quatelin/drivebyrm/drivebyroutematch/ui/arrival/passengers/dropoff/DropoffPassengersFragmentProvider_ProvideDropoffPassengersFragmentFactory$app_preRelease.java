package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the DropoffPassengersFragment subcomponent, which is built from DropoffPassengersFragmentModule.
 */
@Module(
    subcomponents =
        DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.class
)
public abstract class DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease {
  private DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under DropoffPassengersFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DropoffPassengersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DropoffPassengersFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = DropoffPassengersFragmentModule.class)
  public interface DropoffPassengersFragmentSubcomponent extends AndroidInjector<DropoffPassengersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DropoffPassengersFragment> {}
  }
}
