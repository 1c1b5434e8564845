/*
 * Supplies AppDataManager instances to Dagger from seven providers: the context, the scheduler
 * provider, Gson, and the preferences, location, API and database helpers. The constructor or
 * create only stores the providers. get() pulls one value from each provider and passes them to
 * newInstance, which calls the AppDataManager constructor with the arguments in the same order. No
 * helper is obtained until get() runs.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data;

import android.content.Context;

import com.google.gson.Gson;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.DbHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppDataManager through its @Inject constructor on every get().
 * Any caching is done by the provider that wraps this factory.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * The provider fields are read only inside get(), so every get() asks each provider again.
   * Whether that yields shared or new helpers depends on how each provider is scoped.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Gson> mGsonProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Arguments are fetched left to right, so the context comes first and the database helper
    // last. A provider that throws ends the call before any AppDataManager is constructed.
    return newInstance(mContextProvider.get(), schedulerProviderProvider.get(), mGsonProvider.get(), mPreferencesHelperProvider.get(), mLocationHelperProvider.get(), mApiHelperProvider.get(), mDbHelperProvider.get());
  }

  /**
   * Does the same as the constructor and returns a factory without calling any provider.
   */
  public static AppDataManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Gson> mGsonProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, schedulerProviderProvider, mGsonProvider, mPreferencesHelperProvider, mLocationHelperProvider, mApiHelperProvider, mDbHelperProvider);
  }

  /**
   * Static, so an AppDataManager can be built from values already in hand. Its parameter order
   * mirrors the AppDataManager constructor.
   */
  public static AppDataManager newInstance(Context mContext, SchedulerProvider schedulerProvider, Gson mGson, PreferencesHelper mPreferencesHelper, LocationHelper mLocationHelper, ApiHelper mApiHelper, DbHelper mDbHelper) {
    return new AppDataManager(mContext, schedulerProvider, mGson, mPreferencesHelper, mLocationHelper, mApiHelper, mDbHelper);
  }
}
