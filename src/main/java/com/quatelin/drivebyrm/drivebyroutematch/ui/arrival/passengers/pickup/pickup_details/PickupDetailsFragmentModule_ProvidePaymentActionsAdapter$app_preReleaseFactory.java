/*
 * Supplies PassengerActionsAdapter instances for injection by calling the payment-actions provide
 * method of PickupDetailsFragmentModule. get() passes only the stored module to the static proxy.
 * The proxy calls that method and fails if it returns null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new PassengerActionsAdapter on each get(). Nothing is cached here, so every
 * injection receives its own adapter.
 */
public final class PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory
    implements Factory<PassengerActionsAdapter> {
  private final PickupDetailsFragmentModule module;

  public PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory(PickupDetailsFragmentModule module) {
    // The module is kept for the factory's whole lifetime, so every adapter comes from this same
    // module instance.
    this.module = module;
  }

  @Override
  public PassengerActionsAdapter get() {
    return proxyProvidePaymentActionsAdapter$app_preRelease(module);
  }

  public static PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory create(PickupDetailsFragmentModule module) {
    return new PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory(module);
  }

  public static PassengerActionsAdapter proxyProvidePaymentActionsAdapter$app_preRelease(PickupDetailsFragmentModule instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePaymentActionsAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
