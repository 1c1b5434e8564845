/*
 * Sets the application's activity injector, service injector and Context from three Dagger
 * providers. The constructor or create only stores the providers. Each injectMembers call then
 * calls get() on each provider, in activity, service, context order, and hands the results to the
 * static inject methods, which assign the instance's fields directly.
 */
package com.quatelin.drivebyrm.drivebyroutematch;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes the application's three injected fields. They must stay non-private and keep these
 * names and types.
 */
public final class DriveByRoutematchApplication_MembersInjector implements MembersInjector<DriveByRoutematchApplication> {
  /**
   * Nothing is asked of this provider until injectMembers runs, so building this injector does not
   * yet build the dispatching injector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  public DriveByRoutematchApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DriveByRoutematchApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    return new DriveByRoutematchApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider, contextProvider);
  }

  /**
   * Meant for an instance that already exists. Nothing here checks for null, so a null instance
   * fails at the first field write. Each call reads all three providers again, so a second call
   * replaces the fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(DriveByRoutematchApplication instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static, so a single field can be set from a value already in hand, without a provider or an
   * injector instance.
   */
  public static void injectActivityDispatchingAndroidInjector(DriveByRoutematchApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(DriveByRoutematchApplication instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }

  public static void injectContext(DriveByRoutematchApplication instance, Context context) {
    instance.context = context;
  }
}
