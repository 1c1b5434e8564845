/*
 * Sets up the app process at startup. It turns on Crashlytics crash reporting, builds the Dagger
 * component, injects this object and stores the component in App.daggerAppComponent for other code
 * to reach. It then starts Mapbox and Mapbox navigation with the access token. The two dispatching
 * injectors let dagger-android inject activities and services through this Application.
 */
package com.quatelin.drivebyrm.drivebyroutematch

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import com.crashlytics.android.Crashlytics
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.quatelin.drivebyrm.drivebyroutematch.di.DaggerAppComponent
import com.quatelin.drivebyrm.drivebyroutematch.utils.App

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

class DriveByRoutematchApplication : Application(), HasActivityInjector, HasServiceInjector {
    @Inject
    internal lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    internal lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    @Inject
    internal lateinit var context: Context

    /**
     * Both injectors are set by inject(this) in onCreate, so they are only usable after onCreate
     * has run.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity>? {
        return activityDispatchingAndroidInjector
    }

    override fun serviceInjector(): DispatchingAndroidInjector<Service>? {
        return serviceDispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()

        Fabric.with(this, Crashlytics())

        // Building and injecting must come before the Mapbox calls, because the lateinit context
        // field is only set by inject(this); reading it earlier throws
        // UninitializedPropertyAccessException.
        val appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        App.daggerAppComponent = appComponent

        Mapbox.getInstance(context, getString(R.string.mapbox_access_token))
        MapboxNavigation(context, getString(R.string.mapbox_access_token))
    }
}
