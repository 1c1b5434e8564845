// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Where the driver is along a DirectionsRoute, as MapboxNavigation reports it to ProgressChangeListeners.
package com.mapbox.services.android.navigation.v5.routeprogress

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteLeg

class RouteProgress(
    private val directionsRoute: DirectionsRoute,
    private val legIndex: Int,
    private val distanceRemaining: Double,
    private val durationRemaining: Double,
    private val currentLegProgress: RouteLegProgress
) {

    fun directionsRoute(): DirectionsRoute = directionsRoute

    fun legIndex(): Int = legIndex

    fun currentLeg(): RouteLeg = directionsRoute.legs()!![legIndex]

    fun currentLegProgress(): RouteLegProgress = currentLegProgress

    /** Meters left to the end of the route. */
    fun distanceRemaining(): Double = distanceRemaining

    /** Seconds left to the end of the route. */
    fun durationRemaining(): Double = durationRemaining
}
