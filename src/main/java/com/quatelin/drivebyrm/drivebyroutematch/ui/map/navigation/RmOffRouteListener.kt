/*
 * On leaving the route, sets the view model's off-route flag and asks it to find a new route to
 * the assignment from the current location.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation

import android.location.Location
import com.mapbox.services.android.navigation.v5.offroute.OffRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel

class RmOffRouteListener(private val viewModel: MapViewModel) : OffRouteListener {

    override fun userOffRoute(location: Location) {
        viewModel.offRoute = true
        viewModel.findRouteToAssignment(location)
    }
}
