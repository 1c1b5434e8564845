/*
 * Supplies a SplashViewModel to Dagger by pulling a DataManager and a SchedulerProvider from their
 * providers and handing them to the module's provides method. The result passes through a null
 * check, so a module that returns null fails here with an error message instead of reaching
 * whatever receives the view model.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash;

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory(SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call fetches the dependencies again and asks the module again, so whether callers share
    // one view model depends on the module and providers, not on this factory.
    return proxyProvideSplashViewModel$app_preRelease(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory create(SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without Provider objects,
   * while keeping the same null check as get().
   */
  public static SplashViewModel proxyProvideSplashViewModel$app_preRelease(SplashActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideSplashViewModel$app_preRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
