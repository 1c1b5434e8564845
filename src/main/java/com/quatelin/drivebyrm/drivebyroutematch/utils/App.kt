package com.quatelin.drivebyrm.drivebyroutematch.utils

import com.quatelin.drivebyrm.drivebyroutematch.di.AppComponent

/**
 * Holds the component built in DriveByRoutematchApplication.onCreate for classes the framework
 * creates without injection, such as the workers.
 */
object App {
    private lateinit var component: AppComponent

    var daggerAppComponent: AppComponent
        @JvmName("daggerAppComponent") get() = component
        set(value) {
            component = value
        }

    fun getDaggerAppComponent(): AppComponent {
        return component
    }
}
