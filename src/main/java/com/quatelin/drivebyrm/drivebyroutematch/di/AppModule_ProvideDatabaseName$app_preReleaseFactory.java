/*
 * Wraps AppModule's no-argument database-name method as a String factory. get calls the static
 * proxy, which reads the name from the module each time.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @DatabaseInfo String the database factory uses as its name. A null name throws
 * NullPointerException.
 */
public final class AppModule_ProvideDatabaseName$app_preReleaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDatabaseName$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName$app_preRelease(module);
  }

  public static AppModule_ProvideDatabaseName$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseName$app_preReleaseFactory(module);
  }

  /**
   * The method is static so a component can call the module directly without creating a factory
   * instance.
   */
  public static String proxyProvideDatabaseName$app_preRelease(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseName$app_preRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
