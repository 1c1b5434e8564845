// Stand-in for RxLocation (com.patloew.rxlocation.RxLocation): the real library works through
// Google Play services, a device service absent here. This replacement reads Android's
// LocationManager instead.
package com.patloew.rxlocation

import android.content.Context
import android.location.LocationManager

class RxLocation(context: Context) {

    private val locationManager =
        (context.applicationContext ?: context).getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val settings = LocationSettings(locationManager)
    private val location = FusedLocation(locationManager)

    fun settings(): LocationSettings = settings

    fun location(): FusedLocation = location
}
