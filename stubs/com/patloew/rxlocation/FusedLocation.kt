// Stand-in for RxLocation's location API (com.patloew.rxlocation): the real one uses Google Play
// services' fused location provider, absent here; this one uses Android's LocationManager.
package com.patloew.rxlocation

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import io.reactivex.Maybe
import io.reactivex.Observable

@SuppressLint("MissingPermission")
class FusedLocation internal constructor(private val locationManager: LocationManager) {

    /** The newest last known location of the enabled providers; empty when none has one. */
    fun lastLocation(): Maybe<Location> {
        return Maybe.defer {
            val newest = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (newest == null) Maybe.empty() else Maybe.just(newest)
        }
    }

    /**
     * Location updates from the enabled GPS and network providers, delivered on the main looper at
     * the request's interval and smallest displacement. The updates are removed on dispose.
     */
    fun updates(locationRequest: LocationRequest): Observable<Location> {
        return Observable.create<Location> { emitter ->
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { locationManager.isProviderEnabled(it) }
            if (providers.isEmpty()) {
                emitter.onError(IllegalStateException("No location provider is enabled."))
                return@create
            }
            val listener = LocationListener { location -> emitter.onNext(location) }
            emitter.setCancellable { locationManager.removeUpdates(listener) }
            providers.forEach {
                locationManager.requestLocationUpdates(
                    it,
                    locationRequest.interval,
                    locationRequest.smallestDisplacement,
                    listener,
                    Looper.getMainLooper()
                )
            }
        }
    }
}
