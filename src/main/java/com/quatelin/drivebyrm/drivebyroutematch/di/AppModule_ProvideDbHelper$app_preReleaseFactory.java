/*
 * Binds the DbHelper interface to its AppDbHelper implementation through AppModule. get resolves
 * an AppDbHelper from its provider, and the static proxy returns the module's DbHelper, throwing
 * NullPointerException if it is null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelper$app_preReleaseFactory implements Factory<DbHelper> {
  private final AppModule module;

  /**
   * The helper is held as a provider, so the AppDbHelper and whatever it depends on are built only
   * when get runs.
   */
  private final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelper$app_preReleaseFactory(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return proxyProvideDbHelper$app_preRelease(module, appDbHelperProvider.get());
  }

  public static AppModule_ProvideDbHelper$app_preReleaseFactory create(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelper$app_preReleaseFactory(module, appDbHelperProvider);
  }

  /**
   * The method takes an already-built helper, which lets a component bypass the provider when it
   * holds one.
   */
  public static DbHelper proxyProvideDbHelper$app_preRelease(
      AppModule instance, AppDbHelper appDbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDbHelper$app_preRelease(appDbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
