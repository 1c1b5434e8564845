// Stand-in for the Mapbox Maps SDK entry point (com.mapbox.mapboxsdk.Mapbox): the real SDK is a
// native renderer that cannot run on the JVM. This one only holds the access token.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor() {

    companion object {
        @Volatile
        private var token: String? = null

        @JvmStatic
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            token = accessToken
            return Mapbox()
        }

        @JvmStatic
        fun getAccessToken(): String? = token
    }
}
