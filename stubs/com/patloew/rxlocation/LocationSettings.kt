// Stand-in for RxLocation's settings API (com.patloew.rxlocation): the real one asks Google Play
// services, absent here; this one asks Android's LocationManager.
package com.patloew.rxlocation

import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import io.reactivex.Single

class LocationSettings internal constructor(private val locationManager: LocationManager) {

    /**
     * True when the GPS or the network provider is enabled. Without Play services there is no
     * resolution dialog to show, so settings that are off give false.
     */
    fun checkAndHandleResolution(locationRequest: LocationRequest): Single<Boolean> {
        return Single.fromCallable {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
