/*
 * Supplies an RxLocation built by AppModule's provideRxLocation$app_preRelease from an Android
 * Context obtained through contextProvider. Each get asks the provider for the Context first, then
 * hands it to the static proxy, which checks that the module's result is not null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxLocation$app_preReleaseFactory
    implements Factory<RxLocation> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxLocation$app_preReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    return proxyProvideRxLocation$app_preRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideRxLocation$app_preReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRxLocation$app_preReleaseFactory(module, contextProvider);
  }

  public static RxLocation proxyProvideRxLocation$app_preRelease(AppModule instance,
      Context context) {
    // A null RxLocation from the module throws NullPointerException here, with the message below.
    return Preconditions.checkNotNull(instance.provideRxLocation$app_preRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
