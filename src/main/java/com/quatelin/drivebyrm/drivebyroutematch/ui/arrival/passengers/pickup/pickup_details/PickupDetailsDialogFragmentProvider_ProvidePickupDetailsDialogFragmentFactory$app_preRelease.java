package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PickupDetailsDialogFragment subcomponent. It installs no modules of its own.
 */
@Module(
    subcomponents =
        PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.class
)
public abstract class PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease {
  private PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease() {}

  /**
   * Puts the builder into the map under PickupDetailsDialogFragment.class. A second entry under the same key in
   * one graph is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupDetailsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickupDetailsDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupDetailsDialogFragmentSubcomponent extends AndroidInjector<PickupDetailsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupDetailsDialogFragment> {}
  }
}
