/*
 * When navigation reports a faster route, flags it on the view model and hands it over as a
 * one-element route list; a null route is ignored.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.route.FasterRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel

class RmFasterRouteListener(private val viewModel: MapViewModel) : FasterRouteListener {

    override fun fasterRouteFound(directionsRoute: DirectionsRoute?) {
        if (directionsRoute != null) {
            viewModel.fasterRoute = true
            viewModel.onNewRoutesFound(listOf(directionsRoute))
        }
    }
}
