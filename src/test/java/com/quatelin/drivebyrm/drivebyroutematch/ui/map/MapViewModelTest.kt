package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.TripStatusUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentArgs
import com.quatelin.drivebyrm.drivebyroutematch.ui.location
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel.State
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmFasterRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmNavigationEventListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmOffRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmProgressChangeListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.signIn
import com.quatelin.drivebyrm.drivebyroutematch.ui.signInDriver1
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 12, 13 and 15: MapViewModel on the real AppDataManager against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph
    private lateinit var vm: MapViewModel
    private lateinit var host: Host

    /** Stands in for MapFragment: its navigation session with the listeners MapFragment adds. */
    private inner class Host : MapNavigator {
        val navigation = MapboxNavigation(graph.context, "token").apply {
            addNavigationEventListener(RmNavigationEventListener(vm.navigationRunning, vm.state, vm.routes, vm.progress, vm.milestone))
            addProgressChangeListener(RmProgressChangeListener(vm.currentLocation, vm.progress))
            addOffRouteListener(RmOffRouteListener(vm))
            addFasterRouteListener(RmFasterRouteListener(vm))
        }
        var started = 0
        var arrival: ArrivalFragmentArgs? = null
        val errors = ArrayList<Throwable>()
        override fun startNavigation(directionsRoute: DirectionsRoute) {
            started++
            navigation.startNavigation(directionsRoute)
        }
        override fun navigateToArrivalFragment(args: ArrivalFragmentArgs) { arrival = args }
        override fun handleError(throwable: Throwable) { errors += throwable }
        override fun moveCameraTo(location: Location) {}
        override fun showRouteOverview(directionsRoute: DirectionsRoute) {}
        override fun setVoiceMuted(muted: Boolean) {}
    }

    // About 2.5 km north-west of the first trip's stop (Main Library, 39.9590 / -82.9904).
    private val start = location(39.9800, -83.0000)

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
    }

    @After
    fun tearDown() {
        if (::vm.isInitialized) vm.compositeDisposable.dispose()
        server.stop()
    }

    private fun polled(signIn: TestGraph.() -> Unit = { signInDriver1() }) {
        graph.signIn()
        vm = MapViewModel(graph.dataManager, TrampolineSchedulerProvider())
        host = Host()
        vm.setNavigator(host)
        vm.pollWorkAssignments()
    }

    private fun navigating(): RideShareTrip {
        polled()
        vm.currentLocation.value = start
        vm.onArriveClick()
        assertEquals(listOf<Throwable>(), host.errors)
        return vm.currentRideShareTrip.value!!
    }

    private fun serverStatuses(trip: RideShareTrip): Set<String?> {
        val ids = trip.rides.map { it.tripId }
        return graph.dataManager.getAllWorkAssignments(101).blockingGet()
                .filter { it.trip_id in ids }.map { it.trip_status }.toSet()
    }

    @Test
    fun polledTripGivesReadyToGoWithTheNextTrip() {
        polled()
        assertEquals(State.READY_TO_GO, vm.state.value)
        val trip = vm.currentRideShareTrip.value!!
        // The earliest stop: pick-ups of trips 9001 and 9002 at the library; the completed 9004 is left out.
        assertEquals("Main Library", trip.address)
        assertTrue(trip.rides.all { it.isPickup && it.tripId in listOf(9001, 9002) })
    }

    @Test
    fun noTripsGivesWaitingForTrips() {
        polled { signIn("LKT", "Lakeside Community Transit", "OBD-2002", "driver2", "secret42") }
        assertEquals(listOf<Throwable>(), host.errors)
        assertEquals(State.WAITING_FOR_TRIPS, vm.state.value)
        assertNull(vm.currentRideShareTrip.value)
    }

    @Test
    fun navigateRoutesToTheTripStartsNavigationAndSetsStatuses() {
        val trip = navigating()
        assertEquals(State.NAVIGATE, vm.state.value)
        assertEquals(true, vm.navigationRunning.value)
        val route = vm.routes.value!!.single()
        val end = route.legs()!!.last().steps()!!.last().maneuver().location()
        assertEquals(trip.location!!.latitude(), end.latitude(), 1e-5)
        assertEquals(setOf<String?>("on the way"), serverStatuses(trip))
        // A poll while navigating keeps the trip being driven to.
        vm.onRideShareTripsPolled(listOf())
        assertSame(trip, vm.currentRideShareTrip.value)
    }

    @Test
    fun arriveHandsTheTripAndLocationToTheArrivalScreen() {
        val trip = navigating()
        // Nearly at the stop, on the route: progress turns the bar to arrival.
        host.navigation.updateLocation(location(39.95963, -82.990688))
        assertEquals(State.NAVIGATE_ARRIVAL, vm.state.value)
        vm.onArriveClick()
        val args = ArrivalFragmentArgs.fromBundle(host.arrival!!.toBundle())
        assertSame(trip, args.rideShareTrip)
        assertSame(vm.currentLocation.value, args.currentLocation)
        assertEquals(39.9596, args.currentLocation.latitude, 1e-3)
    }

    @Test
    fun navigationStoppingReturnsToWaitingForTrips() {
        navigating()
        host.navigation.stopNavigation()
        assertEquals(State.WAITING_FOR_TRIPS, vm.state.value)
        assertEquals(false, vm.navigationRunning.value)
        assertNull(vm.routes.value)
        assertNull(vm.progress.value)
    }

    @Test
    fun offRouteReroutesFromTheLocation() {
        navigating()
        val off = location(39.9900, -82.9500)
        host.navigation.updateLocation(off)
        assertEquals(2, host.started)
        assertFalse(vm.offRoute)
        assertEquals(State.NAVIGATE, vm.state.value)
        val origin = vm.routes.value!!.single().legs()!![0].steps()!![0].maneuver().location()
        assertEquals(off.longitude, origin.longitude(), 1e-5)
    }

    @Test
    fun fasterRouteReplacesTheRouteWithoutSettingStatusesAgain() {
        val trip = navigating()
        trip.rides.forEach { ride ->
            graph.apiHelper.updateTripStatus(ride.itineraryId, ride.journeyId, ride.tripId,
                    TripStatusUpdateRequest.Mapper.from(ride, "scheduled", start)).blockingGet()
        }
        RmFasterRouteListener(vm).fasterRouteFound(null)
        assertEquals(1, host.started)
        val faster = graph.dataManager.getRouteBetween(location(39.9700, -82.9950), trip.location, null).blockingGet()[0]
        RmFasterRouteListener(vm).fasterRouteFound(faster)
        assertEquals(listOf(faster), vm.routes.value)
        assertEquals(2, host.started)
        assertFalse(vm.fasterRoute)
        assertEquals(setOf<String?>("scheduled"), serverStatuses(trip))
    }
}
