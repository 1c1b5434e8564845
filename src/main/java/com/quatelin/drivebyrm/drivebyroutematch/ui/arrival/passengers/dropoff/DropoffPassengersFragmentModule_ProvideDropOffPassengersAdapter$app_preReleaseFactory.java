/*
 * Supplies DropoffPassengersAdapter instances to the injection graph by calling the module's
 * provider method. get() goes through the static proxy, which turns a null result into an
 * exception.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new DropoffPassengersAdapter on each get(). Nothing is cached here, so every
 * injection receives its own adapter.
 */
public final class DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory
    implements Factory<DropoffPassengersAdapter> {
  private final DropoffPassengersFragmentModule module;

  /**
   * The module is kept and its provider method is called on every get().
   */
  public DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory(DropoffPassengersFragmentModule module) {
    this.module = module;
  }

  @Override
  public DropoffPassengersAdapter get() {
    return proxyProvideDropOffPassengersAdapter$app_preRelease(module);
  }

  public static DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory create(DropoffPassengersFragmentModule module) {
    // Wraps the given module in a new factory.
    return new DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory(module);
  }

  /**
   * Static, so a caller that holds only the module can get an adapter without a factory.
   */
  public static DropoffPassengersAdapter proxyProvideDropOffPassengersAdapter$app_preRelease(DropoffPassengersFragmentModule instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDropOffPassengersAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
