package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.testing.WorkManagerTestInitHelper
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.TripStatusUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentArgs
import com.quatelin.drivebyrm.drivebyroutematch.ui.location
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel.State
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmFasterRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.signIn
import com.quatelin.drivebyrm.drivebyroutematch.ui.signInDriver1
import com.quatelin.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.Duration

/**
 * Polled trips, navigation and arrival: the MapViewModel of the MapFragment that MainActivity opens, against the
 * stand-in server. The phone's GPS feeds the fragment's own navigation session, which reports to
 * the listeners MapFragment registers.
 */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var fragment: MapFragment
    private lateinit var vm: MapViewModel
    private val gps get() = shadowOf(graph.context.getSystemService(LocationManager::class.java))

    // About 2.5 km north-west of the first trip's stop (Main Library, 39.9590 / -82.9904).
    private val start = location(39.9800, -83.0000, System.currentTimeMillis())

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
        // The app's io work runs at once on the calling thread; its main-thread steps wait for the looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // On a device the manifest's startup provider does this; Robolectric creates no providers.
        WorkManagerTestInitHelper.initializeTestWorkManager(graph.context)
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // Ends the map's trip polling with the activity.
        controller?.pause()?.stop()?.destroy()
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun polled(signIn: TestGraph.() -> Unit = { signInDriver1() }) {
        graph.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_main_nav_host)!!
                .childFragmentManager.primaryNavigationFragment as MapFragment
        vm = fragment.getViewModel()
    }

    /** The errors the app reported (MapFragment.handleError hands them to Crashlytics). */
    private fun errors() = ShadowLog.getLogsForTag("Crashlytics").map { it.msg }

    /** After the app's location interval (10 s) the GPS reports a location, [later] ms after the start's. */
    private fun drive(latitude: Double, longitude: Double, later: Long = 0L) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        gps.simulateLocation(location(latitude, longitude, start.time + later).apply {
            provider = LocationManager.GPS_PROVIDER
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    private fun navigating(): RideShareTrip {
        polled()
        drive(start.latitude, start.longitude)
        vm.onArriveClick()
        idle()
        assertEquals(listOf<String>(), errors())
        return vm.currentRideShareTrip.value!!
    }

    private fun serverStatuses(trip: RideShareTrip): Set<String?> {
        val ids = trip.rides.map { it.tripId }
        return graph.dataManager.getAllWorkAssignments(101).blockingGet()
                .filter { it.trip_id in ids }.map { it.trip_status }.toSet()
    }

    /** The route the Directions service gives from the start to [stop] at walking pace. */
    private fun walkingRoute(stop: Point): DirectionsRoute {
        var route: DirectionsRoute? = null
        NavigationRoute.builder(graph.context).origin(Point.fromLngLat(start.longitude, start.latitude), null, null)
                .destination(stop).profile("walking").build().getRoute(object : Callback<DirectionsResponse> {
                    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                        route = response.body()!!.routes()[0]
                    }
                    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) = throw t
                })
        return route!!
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
        assertEquals(listOf<String>(), errors())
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
        drive(39.95963, -82.990688)
        assertEquals(State.NAVIGATE_ARRIVAL, vm.state.value)
        vm.onArriveClick()
        idle()
        val arrival = fragment.parentFragmentManager.primaryNavigationFragment as ArrivalFragment
        val args = ArrivalFragmentArgs.fromBundle(arrival.requireArguments())
        assertSame(trip, args.rideShareTrip)
        assertSame(vm.currentLocation.value, args.currentLocation)
        assertEquals(39.9596, args.currentLocation.latitude, 1e-3)
    }

    @Test
    fun navigationStoppingReturnsToWaitingForTrips() {
        navigating()
        // Arriving, the map stops the navigation as it opens the arrival screen.
        vm.onArriveClick()
        idle()
        assertEquals(State.WAITING_FOR_TRIPS, vm.state.value)
        assertEquals(false, vm.navigationRunning.value)
        assertNull(vm.routes.value)
        assertNull(vm.progress.value)
    }

    @Test
    fun offRouteReroutesFromTheLocation() {
        navigating()
        drive(39.9900, -82.9500)
        // The session navigates the new route.
        val route = vm.routes.value!!.single()
        assertSame(route, vm.progress.value!!.directionsRoute())
        assertFalse(vm.offRoute)
        assertEquals(State.NAVIGATE, vm.state.value)
        val origin = route.legs()!![0].steps()!![0].maneuver().location()
        assertEquals(-82.9500, origin.longitude(), 1e-5)
    }

    @Test
    fun fasterRouteReplacesTheRouteWithoutSettingStatusesAgain() {
        val trip = navigating()
        trip.rides.forEach { ride ->
            graph.apiHelper.updateTripStatus(ride.itineraryId, ride.journeyId, ride.tripId,
                    TripStatusUpdateRequest.Mapper.from(ride, "scheduled", start)).blockingGet()
        }
        val routes = vm.routes.value
        RmFasterRouteListener(vm).fasterRouteFound(null)
        assertSame(routes, vm.routes.value)
        // The session drives a route at walking pace; checked two minutes later, the route from half
        // way is faster.
        val stop = trip.location!!
        val halfWay = Point.fromLngLat((start.longitude + stop.longitude()) / 2, (start.latitude + stop.latitude()) / 2)
        fragment.startNavigation(walkingRoute(stop))
        drive(halfWay.latitude(), halfWay.longitude(), 120_000L)
        val faster = vm.routes.value!!.single()
        // The session navigates the faster route.
        assertSame(faster, vm.progress.value!!.directionsRoute())
        assertEquals(halfWay.longitude(), faster.legs()!![0].steps()!![0].maneuver().location().longitude(), 1e-5)
        assertFalse(vm.fasterRoute)
        assertEquals(setOf<String?>("scheduled"), serverStatuses(trip))
    }
}
