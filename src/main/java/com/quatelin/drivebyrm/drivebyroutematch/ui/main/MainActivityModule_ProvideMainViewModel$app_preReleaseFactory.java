/*
 * Supplies MainViewModel instances by running MainActivityModule's provider method. get() takes a
 * DataManager and a SchedulerProvider from their providers, then passes them with the stored
 * module to a static proxy. The proxy turns a null result into an immediate failure. The
 * constructor and create() only record their three arguments.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main;

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$app_preReleaseFactory
    implements Factory<MainViewModel> {
  private final MainActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainActivityModule_ProvideMainViewModel$app_preReleaseFactory(MainActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are read on every call. The scope of their bindings decides whether two view
    // models receive the same DataManager.
    return proxyProvideMainViewModel$app_preRelease(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModel$app_preReleaseFactory create(
      MainActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MainActivityModule_ProvideMainViewModel$app_preReleaseFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Can be used on its own when the module and both dependencies are already at hand.
   */
  public static MainViewModel proxyProvideMainViewModel$app_preRelease(
      MainActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module surfaces as a NullPointerException with this message at this point.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel$app_preRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
