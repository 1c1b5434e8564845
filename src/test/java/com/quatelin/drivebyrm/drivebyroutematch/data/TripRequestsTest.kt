/*
 * Runs AppDataManager.updateTripSeatsOnDeparture against a StubServer started by TestGraph, then
 * checks the result by reading the vehicle's work assignments back from that same server. setUp
 * has to keep its order. First the agency and on-board device are stored. Then the agency URL
 * interceptor is reconfigured so requests reach the server, and the driver logs in. Only after
 * that are the vehicle's trips polled. The test changes seat flags directly on the polled rides
 * and sends a new trip built from them.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data

import android.location.Location
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Departure against the stand-in server, signed in as driver1 on vehicle 101: the seat updates of
 * AppDataManager on departure, checked by what the server then lists.
 */
@RunWith(RobolectricTestRunner::class)
class TripRequestsTest {
    private lateinit var server: StubServer
    private lateinit var dm: AppDataManager
    private lateinit var trips: List<RideShareTrip>
    /**
     * Position passed with the departure call. No assertion reads it back.
     */
    private val here = Location("gps").apply { latitude = 39.959; longitude = -82.99 }

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        dm = TestGraph(url).dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        dm.setOnBoardDeviceID("OBD-1001")
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        dm.loginDriver("driver1", "pass1234").blockingAwait()
        // The poll repeats, so blockingFirst takes only its first emission.
        trips = dm.pollWorkAssignments(30).blockingFirst()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Fetches vehicle 101's assignments again on every call and picks the pick-up or drop-off
     * entry of one trip. first throws if nothing matches.
     */
    private fun listed(tripId: Int, pickup: Boolean): WorkAssignment =
        dm.getAllWorkAssignments(101).blockingGet().first { it.trip_id == tripId && it.isPickup == pickup }

    @Test
    fun departureSendsChosenSeatActionsAndNoShowForAllNoShowPickups() {
        val rides = trips.flatMap { it.rides }
        // Assumes the flattened rides arrive in this order. The names record which trip and stop
        // each ride is expected to be.
        val (p9001, p9002, p9003, d9001) = listOf(rides[0], rides[1], rides[2], rides[3])
        p9001.seats!![0].apply { boarded = true; paymentType = PassengerActionItem(1, "Cash", false) }
        p9001.seats!![1].apply { noShow = true; noShowReason = PassengerActionItem(11, "Not at pickup location", true) }
        p9002.seats!![0].apply { noShow = true; noShowReason = PassengerActionItem(12, "Cancelled at door", true) }
        p9003.seats!![0].boarded = true // no payment type chosen: nothing to send
        d9001.seats!!.forEach { it.noShow = true; it.noShowReason = PassengerActionItem(13, "Refused ride", true) }

        val trip = RideShareTrip(listOf(p9001, p9002, p9003, d9001), null, null, null, null)
        // toList collects every response the departure emits before anything is asserted.
        val responses = dm.updateTripSeatsOnDeparture(trip, here).toList().blockingGet()

        assertEquals(4, responses.size)
        assertTrue(responses.all { it.isSuccessful })
        // Each seat of 9001 stores its own chosen action, whether that is a payment type or a
        // no-show reason.
        assertEquals(listOf("Cash", "Not at pickup location"), listed(9001, true).seats!!.map { it.payment_action })
        // One seat boarded, so the trip as a whole is not marked no show.
        assertEquals("scheduled", listed(9001, true).trip_status)
        assertEquals("Cancelled at door", listed(9002, true).seats!![0].payment_action)
        // Every seat of 9002 is a no-show, so the whole trip takes that status.
        assertEquals("no show", listed(9002, true).trip_status)
        // A boarded seat with no payment type leaves payment_action null on all three seats.
        assertEquals(listOf(null, null, null), listed(9003, true).seats!!.map { it.payment_action })
    }
}
