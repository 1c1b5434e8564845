/*
 * Produces the Retrofit instance from ApiModule, given an OkHttpClient. get fetches the client
 * from its provider on each call, and the static proxy passes it to the module, throwing
 * NullPointerException if the module returns null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is asked on every call, so the client's own scoping decides whether Retrofit
    // instances share one OkHttpClient.
    return proxyProvideRetrofit(module, okhttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module, Provider<OkHttpClient> okhttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okhttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
