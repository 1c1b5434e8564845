/*
 * Injects four dependencies into a MapFragment: a view model factory, the application Context, a
 * Gson instance and an RxLocation. The constructor and create() store four providers.
 * injectMembers then resolves each provider once and writes the result into the matching fragment
 * field through a static helper. The helpers do plain assignments, so they can also be used with
 * values obtained some other way.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map;

import android.content.Context;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  /**
   * Its type is only Context, so which Context is supplied depends on the binding that fills this
   * provider.
   */
  private final Provider<Context> mApplicationContextProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public MapFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Context> mApplicationContextProvider, Provider<Gson> mGsonProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mApplicationContextProvider = mApplicationContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Context> mApplicationContextProvider, Provider<Gson> mGsonProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new MapFragment_MembersInjector(mViewModelFactoryProvider, mApplicationContextProvider, mGsonProvider, rxLocationProvider);
  }


  @Override
  public void injectMembers(MapFragment instance) {
    // The fields are assigned in a fixed order (view model factory, application context, Gson,
    // RxLocation), and each provider is called once per injection. Repeated injections therefore
    // overwrite all four fields.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMApplicationContext(instance, mApplicationContextProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectRxLocation(instance, rxLocationProvider.get());
  }

  public static void injectMViewModelFactory(MapFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    // Writes the field directly, so MapFragment must keep mViewModelFactory accessible from this
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMApplicationContext(MapFragment instance, Context mApplicationContext) {
    // The stored reference is whatever mApplicationContextProvider returned, with no null check.
    instance.mApplicationContext = mApplicationContext;
  }

  public static void injectMGson(MapFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectRxLocation(MapFragment instance, RxLocation rxLocation) {
    // Like the other helpers, this replaces any earlier value in the field.
    instance.rxLocation = rxLocation;
  }
}
