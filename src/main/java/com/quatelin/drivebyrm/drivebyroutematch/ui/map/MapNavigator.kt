package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentArgs

/**
 * What MapViewModel asks of the fragment that hosts the map and the navigation session; calls are
 * skipped while no navigator is attached.
 */
interface MapNavigator {
    fun startNavigation(directionsRoute: DirectionsRoute)

    fun moveCameraTo(location: Location)

    fun showRouteOverview(directionsRoute: DirectionsRoute)

    fun setVoiceMuted(muted: Boolean)

    fun navigateToArrivalFragment(args: ArrivalFragmentArgs)

    fun handleError(throwable: Throwable)
}
