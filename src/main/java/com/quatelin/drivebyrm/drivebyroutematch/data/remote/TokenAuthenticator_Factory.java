/*
 * Supplies TokenAuthenticator instances from a preferences-helper provider and an ApiHelperHolder
 * provider. get() reads both providers and passes the values through newInstance to the
 * constructor.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TokenAuthenticator through its @Inject constructor on every get().
 * Any caching is done by the provider that wraps this factory.
 */
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * This provider is asked only when get() runs, not at construction, so creating this factory
   * calls no provider.
   */
  private final Provider<ApiHelperHolder> mApiHelperHolderProvider;

  public TokenAuthenticator_Factory(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelperHolder> mApiHelperHolderProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperHolderProvider = mApiHelperHolderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The preferences helper is fetched first, then the holder. Each get() builds a new
    // TokenAuthenticator, even when both providers return the same objects.
    return newInstance(mPreferencesHelperProvider.get(), mApiHelperHolderProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelperHolder> mApiHelperHolderProvider) {
    return new TokenAuthenticator_Factory(mPreferencesHelperProvider, mApiHelperHolderProvider);
  }

  /**
   * Static, so the authenticator can be built from values already in hand.
   */
  public static TokenAuthenticator newInstance(PreferencesHelper mPreferencesHelper, ApiHelperHolder mApiHelperHolder) {
    return new TokenAuthenticator(mPreferencesHelper, mApiHelperHolder);
  }
}
