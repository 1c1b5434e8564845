/*
 * Supplies application-wide services. It maps data, storage, preference and location interfaces to
 * their App implementations, builds the Room database and RxLocation from the application Context,
 * and creates a Gson with a custom BusinessRules deserializer. Most bindings are singletons shared
 * by every injector. The scheduler provider and the two qualified name strings are created anew on
 * each request.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.google.gson.GsonBuilder
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.AppPreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDatabase
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.DbHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.location.AppLocationHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.BusinessRuleDeserializer
import com.quatelin.drivebyrm.drivebyroutematch.utils.AppSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.google.gson.Gson

@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }


    @Provides
    @Singleton
    internal fun provideDbHelper(appDbHelper: AppDbHelper): DbHelper {
        return appDbHelper
    }

    @Provides
    @Singleton
    internal fun provideAppDatabase(@DatabaseInfo dbName: String, context: Context): AppDatabase {
        // With no migration supplied, a schema version change drops and rebuilds the tables, so
        // stored rows are lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, dbName)
            .fallbackToDestructiveMigration() // recreates DB on migrations
            .build()
    }


    @Provides
    @Singleton
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    @Singleton
    internal fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper {
        return appPreferencesHelper
    }

    @Provides
    @Singleton
    internal fun provideRxLocation(context: Context): RxLocation {
        return RxLocation(context)
    }

    @Provides
    @Singleton
    internal fun provideLocationHelper(appLocationHelper: AppLocationHelper): LocationHelper {
        return appLocationHelper
    }

    /**
     * Not scoped: each injection gets a new AppSchedulerProvider.
     */
    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }


    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // The registered deserializer handles every BusinessRules value parsed with this Gson;
        // other types use Gson's default mapping.
        return GsonBuilder().registerTypeAdapter(BusinessRules::class.java, BusinessRuleDeserializer()).create()
    }


    /**
     * ViewModelProviderFactory is exposed under its NewInstanceFactory supertype, so injection
     * sites must ask for that type.
     */
    @Provides
    @Singleton
    internal fun provideViewModelProviderFactory(factory: ViewModelProviderFactory): ViewModelProvider.NewInstanceFactory {
        return factory
    }


    @DatabaseInfo
    @Provides
    internal fun provideDatabaseName(): String {
        return "drive_by_routematch"
    }


    @PreferenceInfo
    @Provides
    internal fun providePreferenceName(): String {
        return "drive_by_routematch_pref"
    }


}
