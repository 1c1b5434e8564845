/*
 * Supplies an OkHttp Authenticator that ApiModule builds from the ApiHelperHolder and the
 * PreferencesHelper. Both dependencies arrive as providers and are fetched only when get runs.
 * They are then passed, in that order, through the static proxy to the module method, and a null
 * Authenticator from the module fails with NullPointerException instead of reaching OkHttp.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class ApiModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final ApiModule module;

  /**
   * This is the same holder type the ApiHelper factory takes, so the authenticator and the API
   * service can be given one holder if the component scopes it.
   */
  private final Provider<ApiHelperHolder> apiHelperHolderProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideAuthenticatorFactory(
      ApiModule module,
      Provider<ApiHelperHolder> apiHelperHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiHelperHolderProvider = apiHelperHolderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Authenticator get() {
    return proxyProvideAuthenticator(
        module, apiHelperHolderProvider.get(), preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideAuthenticatorFactory create(
      ApiModule module,
      Provider<ApiHelperHolder> apiHelperHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideAuthenticatorFactory(
        module, apiHelperHolderProvider, preferencesHelperProvider);
  }

  /**
   * The method is static so that a component which already holds both arguments can skip the
   * provider indirection.
   */
  public static Authenticator proxyProvideAuthenticator(
      ApiModule instance,
      ApiHelperHolder apiHelperHolder,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticator(apiHelperHolder, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
