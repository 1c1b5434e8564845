/*
 * Supplies a LocationHelper for injection by asking AppModule's
 * provideLocationHelper$app_preRelease method to turn an AppLocationHelper into one. Each get call
 * pulls an AppLocationHelper from its provider and passes it, with the module, to the static
 * proxy, which rejects a null result.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.location.AppLocationHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationHelper$app_preReleaseFactory
    implements Factory<LocationHelper> {
  private final AppModule module;

  private final Provider<AppLocationHelper> appLocationHelperProvider;

  public AppModule_ProvideLocationHelper$app_preReleaseFactory(AppModule module,
      Provider<AppLocationHelper> appLocationHelperProvider) {
    this.module = module;
    this.appLocationHelperProvider = appLocationHelperProvider;
  }

  @Override
  public LocationHelper get() {
    // The provider is asked again on every call, so whether instances are shared depends on that
    // provider, not on this class.
    return proxyProvideLocationHelper$app_preRelease(module, appLocationHelperProvider.get());
  }

  public static AppModule_ProvideLocationHelper$app_preReleaseFactory create(AppModule module,
      Provider<AppLocationHelper> appLocationHelperProvider) {
    return new AppModule_ProvideLocationHelper$app_preReleaseFactory(module, appLocationHelperProvider);
  }

  public static LocationHelper proxyProvideLocationHelper$app_preRelease(AppModule instance,
      AppLocationHelper appLocationHelper) {
    return Preconditions.checkNotNull(instance.provideLocationHelper$app_preRelease(appLocationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
