// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Progress along the current step of a route leg.
package com.mapbox.services.android.navigation.v5.routeprogress

class RouteStepProgress(
    private val stepDistance: Double,
    private val distanceRemaining: Double,
    private val durationRemaining: Double
) {

    fun distanceRemaining(): Double = distanceRemaining

    fun durationRemaining(): Double = durationRemaining

    fun distanceTraveled(): Double = Math.max(0.0, stepDistance - distanceRemaining)

    fun fractionTraveled(): Float = if (stepDistance <= 0.0) 1f else (distanceTraveled() / stepDistance).toFloat()
}
