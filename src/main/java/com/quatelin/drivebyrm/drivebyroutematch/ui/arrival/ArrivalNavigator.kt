/*
 * Callbacks that ArrivalViewModel holds as its navigator to reach the view: moving to the map,
 * switching tabs, showing errors or a no-show wait snackbar, and recording arrival status at a
 * location.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location

import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip

interface ArrivalNavigator {
    fun navigateToMapFragment()

    fun switchTab(index: Int, animated: Boolean)

    fun handleError(throwable: Throwable)

    fun showWaitMoreUntilNoShowingSnackbar(noShowMinutesLeft: Long)

    fun updateRideShareTripStatusOnArrival(rideShareTrip: RideShareTrip, currentLocation: Location)
}
