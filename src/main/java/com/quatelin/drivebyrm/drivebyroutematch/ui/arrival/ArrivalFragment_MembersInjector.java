/*
 * Fills ArrivalFragment's mViewModelFactory and mGson fields from two providers when injectMembers
 * is called on an existing fragment. The fields are assigned directly, so they cannot be private
 * in ArrivalFragment; the static inject methods let a caller set one field without going through
 * the providers.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival;

import com.google.gson.Gson;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivalFragment_MembersInjector implements MembersInjector<ArrivalFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  private final Provider<Gson> mGsonProvider;

  public ArrivalFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ArrivalFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Gson> mGsonProvider) {
    return new ArrivalFragment_MembersInjector(mViewModelFactoryProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ArrivalFragment instance) {
    // Both providers are queried on every injectMembers call, the view-model factory first and
    // then Gson; the fragment's fields hold whatever these calls return.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMViewModelFactory(ArrivalFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMGson(ArrivalFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
