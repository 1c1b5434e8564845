/*
 * Supplies the SchedulerProvider by calling AppModule's provideSchedulerProvider$app_preRelease,
 * which takes no inputs, so the factory holds only the module.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerProvider$app_preReleaseFactory
    implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProvider$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider$app_preRelease(module);
  }

  public static AppModule_ProvideSchedulerProvider$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProvider$app_preReleaseFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$app_preRelease(AppModule instance) {
    // A null result throws NullPointerException; whether each get returns a new SchedulerProvider
    // depends entirely on the module method.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
