/*
 * Supplies AppLocationHelper instances from providers of the Context, the preferences helper and
 * an RxLocation. The factory only holds the providers. get() calls each one once, in that order,
 * and newInstance passes the values to the AppLocationHelper constructor.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.location;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppLocationHelper through its @Inject constructor on every get().
 * Any caching is done by the provider that wraps this factory.
 */
public final class AppLocationHelper_Factory implements Factory<AppLocationHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * RxLocation comes from a provider and is not created here, so the location helper uses whatever
   * instance that binding supplies.
   */
  private final Provider<RxLocation> rxLocationProvider;

  public AppLocationHelper_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public AppLocationHelper get() {
    // If any provider throws, no AppLocationHelper is created and the exception reaches whoever
    // called get().
    return newInstance(mContextProvider.get(), mPreferencesHelperProvider.get(), rxLocationProvider.get());
  }

  public static AppLocationHelper_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new AppLocationHelper_Factory(mContextProvider, mPreferencesHelperProvider, rxLocationProvider);
  }

  public static AppLocationHelper newInstance(Context mContext, PreferencesHelper mPreferencesHelper, RxLocation rxLocation) {
    return new AppLocationHelper(mContext, mPreferencesHelper, rxLocation);
  }
}
