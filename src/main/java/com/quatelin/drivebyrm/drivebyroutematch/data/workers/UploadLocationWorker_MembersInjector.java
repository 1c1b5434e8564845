/*
 * Sets the location-upload worker's DataManager and Gson fields from two providers. injectMembers
 * reads them in that order and assigns each one through a static setter.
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
public final class UploadLocationWorker_MembersInjector implements MembersInjector<UploadLocationWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UploadLocationWorker_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UploadLocationWorker> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new UploadLocationWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  /**
   * Each call reads both providers again, so injecting the same worker twice replaces its fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(UploadLocationWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static, so a field can be set from a value already in hand, without a provider or an injector
   * instance.
   */
  public static void injectMDataManager(UploadLocationWorker instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMGson(UploadLocationWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
