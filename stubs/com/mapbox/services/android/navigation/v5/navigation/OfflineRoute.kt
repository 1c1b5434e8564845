// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// An offline route request: the same points and profile as the online route builder.
package com.mapbox.services.android.navigation.v5.navigation

class OfflineRoute private constructor(internal val navigationRoute: NavigationRoute) {

    companion object {
        @JvmStatic
        fun builder(onlineRouteBuilder: NavigationRoute.Builder): Builder = Builder(onlineRouteBuilder)
    }

    class Builder internal constructor(private val onlineRouteBuilder: NavigationRoute.Builder) {
        fun build(): OfflineRoute = OfflineRoute(onlineRouteBuilder.build())
    }
}
