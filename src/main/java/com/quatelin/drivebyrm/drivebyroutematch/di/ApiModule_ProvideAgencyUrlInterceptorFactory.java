/*
 * Wraps ApiModule's agency URL interceptor method as a Dagger Factory. get fetches a Context from
 * its provider and passes it through the static proxy, which calls the module and rejects a null
 * result.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.content.Context;

import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAgencyUrlInterceptorFactory
    implements Factory<AgencyInfoUrlInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideAgencyUrlInterceptorFactory(
      ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgencyInfoUrlInterceptor get() {
    // Nothing is cached here, so every get asks the module again, and any single-instance behavior
    // has to come from the component around this factory.
    return proxyProvideAgencyUrlInterceptor(module, contextProvider.get());
  }

  public static ApiModule_ProvideAgencyUrlInterceptorFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideAgencyUrlInterceptorFactory(module, contextProvider);
  }

  public static AgencyInfoUrlInterceptor proxyProvideAgencyUrlInterceptor(
      ApiModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAgencyUrlInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
