/*
 * Creates the HeaderInterceptor that ApiModule builds from a Context and the PreferencesHelper.
 * get resolves both providers at call time and forwards them to the static proxy, which invokes
 * the module and rejects a null interceptor with NullPointerException. The OkHttp client factory
 * in this package takes a HeaderInterceptor as its first dependency, so this interceptor is one of
 * the inputs to the HTTP stack.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.content.Context;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideHeaderInterceptorFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Context is fetched before PreferencesHelper, matching the parameter order of the module
    // method.
    return proxyProvideHeaderInterceptor(
        module, contextProvider.get(), preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideHeaderInterceptorFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideHeaderInterceptorFactory(
        module, contextProvider, preferencesHelperProvider);
  }

  public static HeaderInterceptor proxyProvideHeaderInterceptor(
      ApiModule instance, Context context, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor(context, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
