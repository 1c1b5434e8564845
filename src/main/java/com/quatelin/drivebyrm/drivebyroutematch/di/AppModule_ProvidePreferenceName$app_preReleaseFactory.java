/*
 * Supplies the preference name String by calling AppModule's providePreferenceName$app_preRelease,
 * which takes no inputs; get and the static proxy follow the same path.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceName$app_preReleaseFactory
    implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceName$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePreferenceName$app_preRelease(module);
  }

  public static AppModule_ProvidePreferenceName$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceName$app_preReleaseFactory(module);
  }

  public static String proxyProvidePreferenceName$app_preRelease(AppModule instance) {
    // A null from the module throws NullPointerException with this message, instead of handing
    // null to whatever needs the name.
    return Preconditions.checkNotNull(instance.providePreferenceName$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
