/*
 * Supplies a ViewModelProvider.NewInstanceFactory by passing a ViewModelProviderFactory, taken
 * from factoryProvider, to AppModule's provideViewModelProviderFactory$app_preRelease. The
 * declared result type is the wider NewInstanceFactory, so code that asks for that type receives
 * whatever the module builds from the concrete factory.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import androidx.lifecycle.ViewModelProvider;

import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory
    implements Factory<ViewModelProvider.NewInstanceFactory> {
  private final AppModule module;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory(AppModule module,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.NewInstanceFactory get() {
    // The provider is read before the module is called, so a failure inside the provider surfaces
    // here without the module method running.
    return proxyProvideViewModelProviderFactory$app_preRelease(module, factoryProvider.get());
  }

  public static AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory create(
      AppModule module, Provider<ViewModelProviderFactory> factoryProvider) {
    return new AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory(module, factoryProvider);
  }

  public static ViewModelProvider.NewInstanceFactory proxyProvideViewModelProviderFactory$app_preRelease(AppModule instance,
      ViewModelProviderFactory factory) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModelProviderFactory$app_preRelease(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
