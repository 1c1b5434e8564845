/*
 * Binds the DataManager interface to the app's implementation. get obtains an AppDataManager from
 * its provider, and the static proxy asks AppModule to return it as a DataManager, failing with
 * NullPointerException on null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager;
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManager$app_preReleaseFactory
    implements Factory<DataManager> {
  private final AppModule module;

  /**
   * The data manager is resolved lazily on each get, so constructing this factory does not build
   * it.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$app_preReleaseFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // Consumers depend on DataManager, so swapping the implementation changes only the module
    // method and the source of this provider.
    return proxyProvideDataManager$app_preRelease(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManager$app_preReleaseFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$app_preReleaseFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager$app_preRelease(
      AppModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager$app_preRelease(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
