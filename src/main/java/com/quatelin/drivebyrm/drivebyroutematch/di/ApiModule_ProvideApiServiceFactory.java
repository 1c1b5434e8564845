/*
 * Builds the ApiHelper service by passing ApiModule a Retrofit instance and the ApiHelperHolder.
 * The constructor only stores the two providers, so nothing is resolved until get fetches both and
 * hands them to the static proxy. The proxy calls the module and turns a null result into a
 * NullPointerException.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiHelper> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiHelperHolder> apiHelperHolderProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiHelperHolder> apiHelperHolderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiHelperHolderProvider = apiHelperHolderProvider;
  }

  @Override
  public ApiHelper get() {
    // Java evaluates arguments left to right, so retrofitProvider is asked before
    // apiHelperHolderProvider, and a failure in the first leaves the second untouched.
    return proxyProvideApiService(module, retrofitProvider.get(), apiHelperHolderProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiHelperHolder> apiHelperHolderProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider, apiHelperHolderProvider);
  }

  public static ApiHelper proxyProvideApiService(
      ApiModule instance, Retrofit retrofit, ApiHelperHolder apiHelperHolder) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit, apiHelperHolder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
