/*
 * Copies each navigation progress update, both the location and the route progress, into two
 * LiveData holders; value is assigned directly, so callbacks must arrive on the main thread.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class RmProgressChangeListener(
        private val location: MutableLiveData<Location>,
        private val progress: MutableLiveData<RouteProgress>
) : ProgressChangeListener {

    override fun onProgressChange(location: Location, progress: RouteProgress) {
        this.location.value = location
        this.progress.value = progress
    }
}
