/*
 * Assembles the OkHttpClient from ApiModule out of three parts: the header interceptor, the agency
 * info URL interceptor and a TokenAuthenticator. The factory holds a provider for each part and
 * resolves them only inside get, in the order header, agency URL, authenticator. It then hands all
 * three to the static proxy, which calls the module method and turns a null client into a
 * NullPointerException. The Retrofit factory in this package consumes this client.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.remote.HeaderInterceptor;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.TokenAuthenticator;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider;

  /**
   * This field requests the concrete TokenAuthenticator type, and because Dagger matches bindings
   * by exact type, an Authenticator binding does not satisfy it.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  public ApiModule_ProvidesOkHttpClientFactory(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.agencyInfoUrlInterceptorProvider = agencyInfoUrlInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvidesOkHttpClient(
        module,
        headerInterceptorProvider.get(),
        agencyInfoUrlInterceptorProvider.get(),
        authenticatorProvider.get());
  }

  public static ApiModule_ProvidesOkHttpClientFactory create(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvidesOkHttpClientFactory(
        module, headerInterceptorProvider, agencyInfoUrlInterceptorProvider, authenticatorProvider);
  }

  /**
   * The parameter order has to match the module method: header, then agency URL, then
   * authenticator.
   */
  public static OkHttpClient proxyProvidesOkHttpClient(
      ApiModule instance,
      HeaderInterceptor headerInterceptor,
      AgencyInfoUrlInterceptor agencyInfoUrlInterceptor,
      TokenAuthenticator authenticator) {
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(headerInterceptor, agencyInfoUrlInterceptor, authenticator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
