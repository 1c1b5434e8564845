/*
 * Mirrors the navigation engine's running flag into LiveData and switches the map state between
 * navigating and waiting for trips. On stop it also clears routes, progress and milestone, so
 * observers of those holders must accept null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation

import androidx.lifecycle.MutableLiveData
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.navigation.NavigationEventListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel

class RmNavigationEventListener(
        private val navigationRunning : MutableLiveData<Boolean>,
        private val state : MutableLiveData<MapViewModel.State>,
        private val routes : MutableLiveData<List<DirectionsRoute>>,
        private val progress : MutableLiveData<RouteProgress>,
        private val milestone : MutableLiveData<Milestone>
) : NavigationEventListener {

    override fun onRunning(running: Boolean) {
        navigationRunning.value = running
        // Clearing these on stop keeps a finished trip's route, progress and milestone from
        // showing once the state is back to waiting.
        if (!running) {
            state.value = MapViewModel.State.WAITING_FOR_TRIPS
            routes.value = null
            progress.value = null
            milestone.value = null
        } else {
            state.value = MapViewModel.State.NAVIGATE
        }
    }
}
