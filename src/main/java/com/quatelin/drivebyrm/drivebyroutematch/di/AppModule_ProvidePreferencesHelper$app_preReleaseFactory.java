/*
 * Supplies a PreferencesHelper by passing an AppPreferencesHelper, taken from its provider, to
 * AppModule's providePreferencesHelper$app_preRelease. The module and the provider are fixed at
 * construction, and create builds the same object as the constructor. get delegates to the static
 * proxy, which can also be called directly with an AppPreferencesHelper already in hand.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.AppPreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelper$app_preReleaseFactory
    implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * Queried once for each get call.
   */
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelper$app_preReleaseFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return proxyProvidePreferencesHelper$app_preRelease(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelper$app_preReleaseFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelper$app_preReleaseFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper$app_preRelease(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // Fails with NullPointerException if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNull(instance.providePreferencesHelper$app_preRelease(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
