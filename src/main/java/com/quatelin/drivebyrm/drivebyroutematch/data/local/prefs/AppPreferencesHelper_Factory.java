/*
 * Supplies AppPreferencesHelper instances from providers of the Context, Gson and a preference
 * file name String. get() reads each provider once, in that order, and passes the three values
 * through newInstance to the constructor.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppPreferencesHelper through its @Inject constructor on every get().
 * Any caching is done by the provider that wraps this factory.
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * A plain String provider, so which name arrives depends on the binding that supplies it. get()
   * passes it through unchanged as the file name.
   */
  private final Provider<String> prefFileNameProvider;

  public AppPreferencesHelper_Factory(
      Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<String> prefFileNameProvider) {
    this.mContextProvider = mContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return newInstance(mContextProvider.get(), mGsonProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(mContextProvider, mGsonProvider, prefFileNameProvider);
  }

  /**
   * Static path that builds the helper from values already in hand and skips the providers.
   */
  public static AppPreferencesHelper newInstance(Context mContext, Gson mGson, String prefFileName) {
    return new AppPreferencesHelper(mContext, mGson, prefFileName);
  }
}
