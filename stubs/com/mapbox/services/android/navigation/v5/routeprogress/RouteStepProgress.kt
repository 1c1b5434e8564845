// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Progress along the current step of a route leg.
package com.mapbox.services.android.navigation.v5.routeprogress

class RouteStepProgress(private val distanceRemaining: Double) {

    fun distanceRemaining(): Double = distanceRemaining
}
