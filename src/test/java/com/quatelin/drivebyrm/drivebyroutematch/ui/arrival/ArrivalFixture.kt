package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

/**
 * driver1 logged in on OBD-1001 against the stand-in server, its business rules stored, and the
 * vehicle's trips as the app polls them: at the library two pick-ups (5001: 2 seats, 5002: 1 seat),
 * at the clinic the pick-up 5003 (3 seats) and the drop-off 5001 (2 seats), at Easton two drop-offs.
 */
class ArrivalFixture {
    val server: StubServer
    val graph: TestGraph
    val trips: List<RideShareTrip>

    init {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
        val dm = graph.dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        dm.setOnBoardDeviceID("OBD-1001")
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        dm.loginDriver("driver1", "pass1234").blockingAwait()
        dm.seedBusinessRules().blockingSubscribe()
        trips = dm.pollWorkAssignments(60).blockingFirst()
    }

    fun trip(address: String): RideShareTrip = trips.first { it.address == address }

    /** The server's view of one stop event of a reservation. */
    fun assignment(reservationId: Int, pickup: Boolean): WorkAssignment =
        graph.dataManager.getAllWorkAssignments(101).blockingGet()
            .first { it.reservation_id == reservationId && it.isPickup == pickup }

    fun stop() = server.stop()

    companion object {
        const val LIBRARY = "Main Library"
        const val CLINIC = "Riverside Clinic"
        const val EASTON = "Easton Station"

        fun location() = Location("gps").apply { latitude = 40.0289; longitude = -83.0297 }

        /** Puts computation-scheduler timers (the no-show countdown) on a clock the test moves. */
        fun virtualClock(): TestScheduler {
            val clock = TestScheduler()
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            return clock
        }
    }
}
