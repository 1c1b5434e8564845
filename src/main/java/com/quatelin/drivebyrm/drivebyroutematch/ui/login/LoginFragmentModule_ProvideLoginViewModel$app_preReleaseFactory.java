/*
 * Produces LoginViewModel objects for the injector. It keeps a LoginFragmentModule together with
 * providers for DataManager and SchedulerProvider. On each get() it resolves both providers and
 * calls the module's provideLoginViewModel method through a static proxy, which fails fast on a
 * null result. create() is a static shortcut to the constructor and does no other work.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login;

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory
    implements Factory<LoginViewModel> {
  private final LoginFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory(
      LoginFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are resolved at call time rather than when the factory is built, so a
    // dependency is not looked up until a view model is actually requested.
    return proxyProvideLoginViewModel$app_preRelease(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory create(
      LoginFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Takes the module as an explicit argument so it can run without a factory instance.
   */
  public static LoginViewModel proxyProvideLoginViewModel$app_preRelease(
      LoginFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Dagger's checkNotNull throws a NullPointerException with this message if
    // provideLoginViewModel returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel$app_preRelease(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
