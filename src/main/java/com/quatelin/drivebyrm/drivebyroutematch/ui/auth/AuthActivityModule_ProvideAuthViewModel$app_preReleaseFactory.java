/*
 * Builds AuthViewModel instances for dependency injection by handing off to AuthActivityModule's
 * provider method. The constructor and create() only store the module and the two providers, and
 * no object is built until get() is called. get() then takes a DataManager and a SchedulerProvider
 * from the providers and passes them, with the stored module, to the static proxy method, which
 * refuses a null result.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth;

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory
    implements Factory<AuthViewModel> {
  private final AuthActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory(
      AuthActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call asks both providers again, so whether successive view models share one DataManager
    // depends on how those providers are bound.
    return proxyProvideAuthViewModel$app_preRelease(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory create(
      AuthActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * creating this factory.
   */
  public static AuthViewModel proxyProvideAuthViewModel$app_preRelease(
      AuthActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module method fails here with a NullPointerException carrying this message
    // rather than being handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideAuthViewModel$app_preRelease(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
