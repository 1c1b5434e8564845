/*
 * Supplies PickupPassengersAdapter instances for injection by calling the module's provide method.
 * get() takes a Context from its provider on each call and passes it, with the module, to the
 * static proxy. The proxy rejects a null result. create() and the constructor only store the
 * module and the provider.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new PickupPassengersAdapter on each get(). Nothing is cached here, so every
 * injection receives its own adapter.
 */
public final class PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory
    implements Factory<PickupPassengersAdapter> {
  private final PickupPassengersFragmentModule module;

  private final Provider<Context> contextProvider;

  public PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory(PickupPassengersFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PickupPassengersAdapter get() {
    // The context is fetched on every call, so each adapter gets whatever Context the provider
    // returns at that moment.
    return proxyProvidePickupPassengersAdapter$app_preRelease(module, contextProvider.get());
  }

  public static PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory create(PickupPassengersFragmentModule module, Provider<Context> contextProvider) {
    return new PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory(module, contextProvider);
  }

  public static PickupPassengersAdapter proxyProvidePickupPassengersAdapter$app_preRelease(PickupPassengersFragmentModule instance, Context context) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePickupPassengersAdapter$app_preRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
