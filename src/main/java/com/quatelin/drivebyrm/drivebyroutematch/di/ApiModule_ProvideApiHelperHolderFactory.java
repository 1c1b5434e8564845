/*
 * Wraps ApiModule's no-argument ApiHelperHolder method as a Dagger Factory. get delegates to the
 * static proxy, which calls the module and throws NullPointerException if it returns null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiHelperHolderFactory implements Factory<ApiHelperHolder> {
  private final ApiModule module;

  public ApiModule_ProvideApiHelperHolderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiHelperHolder get() {
    // Each call reaches the module method again, because this class keeps no instance of its own.
    return proxyProvideApiHelperHolder(module);
  }

  public static ApiModule_ProvideApiHelperHolderFactory create(ApiModule module) {
    return new ApiModule_ProvideApiHelperHolderFactory(module);
  }

  public static ApiHelperHolder proxyProvideApiHelperHolder(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiHelperHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
