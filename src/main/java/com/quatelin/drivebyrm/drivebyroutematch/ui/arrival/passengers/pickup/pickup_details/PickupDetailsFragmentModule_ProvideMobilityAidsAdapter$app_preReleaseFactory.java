/*
 * Supplies MobilityAidsAdapter instances for injection from PickupDetailsFragmentModule. get()
 * needs no other dependencies: it passes only the stored module to the static proxy. The proxy
 * calls the module's provide method and rejects a null result.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new MobilityAidsAdapter on each get(). Nothing is cached here, so every
 * injection receives its own adapter.
 */
public final class PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory
    implements Factory<MobilityAidsAdapter> {
  private final PickupDetailsFragmentModule module;

  public PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory(PickupDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public MobilityAidsAdapter get() {
    return proxyProvideMobilityAidsAdapter$app_preRelease(module);
  }

  public static PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory create(PickupDetailsFragmentModule module) {
    return new PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory(module);
  }

  /**
   * Because this method is static, code that already has the module can get an adapter without
   * building this factory.
   */
  public static MobilityAidsAdapter proxyProvideMobilityAidsAdapter$app_preRelease(PickupDetailsFragmentModule instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMobilityAidsAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
