/*
 * Sets the trip-status worker's DataManager and Gson fields from two providers. injectMembers
 * reads the DataManager provider, then the Gson provider, and passes each value to its static
 * setter, which assigns the field directly.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.workers;

import com.google.gson.Gson;
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the worker's fields, since WorkManager and not Dagger constructs the worker. The fields
 * must stay non-private.
 */
public final class UpdateTripStatusWorker_MembersInjector implements MembersInjector<UpdateTripStatusWorker> {
  /**
   * Stored without being called until injectMembers runs, so creating the injector builds no
   * DataManager.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UpdateTripStatusWorker_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UpdateTripStatusWorker> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new UpdateTripStatusWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  /**
   * The worker's fields stay unset until this runs, so any worker code that reads them must run
   * after injection.
   */
  @Override
  public void injectMembers(UpdateTripStatusWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMDataManager(UpdateTripStatusWorker instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMGson(UpdateTripStatusWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
