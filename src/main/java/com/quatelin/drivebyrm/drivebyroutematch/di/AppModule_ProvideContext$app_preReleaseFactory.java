/*
 * Exposes the Application as a Context binding through AppModule. get fetches the Application from
 * its provider, and the static proxy passes it to the module method, rejecting a null Context with
 * NullPointerException.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_preReleaseFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Other factories here, such as the database, header interceptor and agency URL interceptor
   * factories, take Provider<Context>, and this factory is where that Context can come from.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$app_preReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext$app_preRelease(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_preReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$app_preReleaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$app_preRelease(
      AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideContext$app_preRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
