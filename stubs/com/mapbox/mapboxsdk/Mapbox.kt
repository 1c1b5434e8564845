// Stand-in for the Mapbox Maps SDK entry point (com.mapbox.mapboxsdk.Mapbox): the real SDK is a
// native renderer that cannot run on the JVM. This one only holds the application context and the
// access token.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: Mapbox? = null

        @Volatile
        private var token: String? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            token = accessToken
            val mapbox = instance?.takeIf { it.applicationContext === (context.applicationContext ?: context) }
                ?: Mapbox(context.applicationContext ?: context)
            instance = mapbox
            return mapbox
        }

        @JvmStatic
        fun getAccessToken(): String? = token
    }
}
