package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PickupDetailsFragment subcomponent, which is built from PickupDetailsFragmentModule.
 */
@Module(
    subcomponents =
        PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.class
)
public abstract class PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease {
  private PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under PickupDetailsFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickupDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PickupDetailsFragmentModule.class)
  public interface PickupDetailsFragmentSubcomponent extends AndroidInjector<PickupDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupDetailsFragment> {}
  }
}
