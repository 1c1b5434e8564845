package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PickupPassengersFragment subcomponent, which is built from PickupPassengersFragmentModule.
 */
@Module(
    subcomponents =
        PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.class
)
public abstract class PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease {
  private PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under PickupPassengersFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupPassengersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickupPassengersFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PickupPassengersFragmentModule.class)
  public interface PickupPassengersFragmentSubcomponent extends AndroidInjector<PickupPassengersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupPassengersFragment> {}
  }
}
