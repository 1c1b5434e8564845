/*
 * Test extensions on TestGraph that store the agency and on-board device, point requests at the
 * agency URL and log a driver in, in that order. A separate helper builds a Location with a given
 * time.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui

import android.location.Location
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency

/** Chooses the agency and device and signs in as the login screen does. */
fun TestGraph.signIn(abbr: String, agencyName: String, device: String, user: String, password: String) {
    dataManager.setAgency(Agency(abbr, agencyName, null))
    dataManager.setOnBoardDeviceID(device)
    // Blocking here makes the login below go to the reconfigured URL.
    dataManager.reconfigureAgencyUrlInterceptor().blockingGet()
    dataManager.loginDriver(user, password).blockingAwait()
}

fun TestGraph.signInDriver1() = signIn("RVT", "River Valley Transit", "OBD-1001", "driver1", "pass1234")

fun location(latitude: Double, longitude: Double, time: Long) = Location("test").also {
    it.latitude = latitude
    it.longitude = longitude
    it.time = time
}
