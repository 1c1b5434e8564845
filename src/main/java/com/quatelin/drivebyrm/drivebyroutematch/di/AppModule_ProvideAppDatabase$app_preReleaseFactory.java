/*
 * Opens the app's AppDatabase through AppModule, given a database name and a Context. get fetches
 * both at call time and passes them, name first, to the static proxy, which calls the module and
 * throws NullPointerException if no database comes back. Nothing is cached here, so whether the
 * app shares one database instance depends on how the component wraps this factory.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.content.Context;

import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The database name arrives as the @DatabaseInfo String binding, which the database-name factory
 * supplies.
 */
public final class AppModule_ProvideAppDatabase$app_preReleaseFactory
    implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabase$app_preReleaseFactory(
      AppModule module, Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The name is resolved before the Context, matching the parameter order of the module method.
    return proxyProvideAppDatabase$app_preRelease(
        module, dbNameProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppDatabase$app_preReleaseFactory create(
      AppModule module, Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabase$app_preReleaseFactory(
        module, dbNameProvider, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase$app_preRelease(
      AppModule instance, String dbName, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase$app_preRelease(dbName, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
