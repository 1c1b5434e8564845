/*
 * Supplies the Gson instance from AppModule's no-argument method. get goes through the static
 * proxy, which rejects a null result with NullPointerException.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGson$app_preReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGson$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Every call reaches the module, so whether Gson is shared depends on the component's scoping.
    return proxyProvideGson$app_preRelease(module);
  }

  public static AppModule_ProvideGson$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideGson$app_preReleaseFactory(module);
  }

  public static Gson proxyProvideGson$app_preRelease(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson$app_preRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
