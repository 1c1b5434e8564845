/*
 * Checks ArrivalViewModel against ArrivalFixture's data manager. The view model's own streams use
 * the trampoline scheduler provider, while timed work waits on the TestScheduler returned by
 * ArrivalFixture.virtualClock, which the tests advance by hand. Every navigator callback is
 * recorded as a string in calls, so a test checks what the screen asked for by comparing that
 * list. Each view model comes from arrive, which sets the navigator and location and runs the
 * initial actions. It then flushes the virtual clock and the main looper, so the LiveData values
 * exist before any assertion. tearDown resets the RxJava hooks and stops the fixture after every
 * test.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location
import android.os.Looper
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Arrival statuses, the no-show timer, departure and going back through ArrivalViewModel and the real AppDataManager. */
@RunWith(RobolectricTestRunner::class)
class ArrivalViewModelTest {
    /**
     * Rebuilt before each test, so each test starts from a fresh fixture.
     */
    private lateinit var fx: ArrivalFixture
    /**
     * Virtual time: the no-show countdown only moves when a test advances this clock.
     */
    private lateinit var clock: TestScheduler
    /**
     * Shared by every view model a test creates, which is why tests clear it between phases.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each callback is logged as a short string. handleError keeps the message, so tests compare
     * only its first word.
     */
    private val navigator = object : ArrivalNavigator {
        override fun navigateToMapFragment() { calls += "map" }
        override fun switchTab(index: Int, animated: Boolean) { calls += "tab $index" }
        override fun handleError(throwable: Throwable) { calls += "error ${throwable.message}" }
        override fun showWaitMoreUntilNoShowingSnackbar(noShowMinutesLeft: Long) { calls += "wait $noShowMinutesLeft" }
        override fun updateRideShareTripStatusOnArrival(rideShareTrip: RideShareTrip, currentLocation: Location) {
            // Reservation ids are logged in the trip's ride order, for example "arrival [5003,
            // 5001]" for the clinic stop.
            calls += "arrival " + rideShareTrip.rides.map { it.reservationId }
        }
    }

    @Before
    fun setUp() {
        fx = ArrivalFixture()
        clock = ArrivalFixture.virtualClock()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        fx.stop()
    }

    private fun arrive(address: String): ArrivalViewModel {
        // Each call builds a separate view model, so one test can hold two arrivals at once.
        val vm = ArrivalViewModel(fx.graph.dataManager, TrampolineSchedulerProvider())
        vm.setNavigator(navigator)
        vm.currentLocation = ArrivalFixture.location()
        vm.performInitialRideShareActions(fx.trip(address))
        // triggerActions runs only the work already due at the current virtual time, without
        // moving it forward.
        clock.triggerActions()
        // Idling the main looper delivers values posted to LiveData from other schedulers.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun arrivalQueuesStatusesSplitsRidesAndLoadsEverySeatsMobilityAids() {
        val vm = arrive(ArrivalFixture.CLINIC)

        // The arrival is the only navigator call, with pick-up 5003 listed before drop-off 5001.
        // The next two lines show the view model splitting the same rides into pick-ups and
        // drop-offs.
        assertEquals(listOf("arrival [5003, 5001]"), calls)
        assertEquals(listOf(5003), vm.pickupsLiveData.value!!.map { it.reservationId })
        assertEquals(listOf(5001), vm.dropOffsLiveData.value!!.map { it.reservationId })
        // Maps each reservation id to one list of aid names per seat. A seat with no aids yields
        // an empty list, like the middle seat of 5003.
        val aids = vm.rideShareTrip.value!!.rides.associate { ride ->
            ride.reservationId to ride.seats!!.map { seat -> seat.mobilityAids!!.map { it.name } }
        }
        assertEquals(listOf(listOf("Cane"), emptyList(), listOf("Car seat")), aids[5003])
        assertEquals(listOf(listOf("Wheelchair"), listOf("Service animal", "Folding cart")), aids[5001])
        assertFalse(vm.isLoading)
    }

    @Test
    fun noShowTimerCountsTheWaitPastTheEarliestPickupAndNoPickupsNeedNoTimer() {
        val vm = arrive(ArrivalFixture.CLINIC)
        // 300 s of wait_time plus the time until the clinic pick-up (31 min after the server's start minute).
        val start = vm.noShowSecondsLeft.value!!
        // The upper bound is 300 + 31 × 60 = 2160 seconds.
        assertTrue("start $start", start in 1800L..2160L)
        assertTrue(vm.displayNoShowTimer.get())
        // One second short of the start leaves 1 second on the countdown and the timer not done.
        // The final second then finishes it, so the countdown follows virtual seconds exactly.
        clock.advanceTimeBy(start - 1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1L, vm.noShowSecondsLeft.value)
        assertFalse(vm.noShowTimerDone.get())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.noShowTimerDone.get())

        // With only drop-offs, no timer is shown, it counts as done from the start, and the
        // seconds value is never set.
        val dropOffsOnly = arrive(ArrivalFixture.EASTON)
        assertFalse(dropOffsOnly.displayNoShowTimer.get())
        assertTrue(dropOffsOnly.noShowTimerDone.get())
        assertNull(dropOffsOnly.noShowSecondsLeft.value)
    }

    /** What departure sends to the server is checked in TripRequestsTest. */
    @Test
    fun departWithoutPickupsOrFromThePickupTabGoesBackToTheMap() {
        val dropOffsOnly = arrive(ArrivalFixture.EASTON)
        val pickups = arrive(ArrivalFixture.LIBRARY)
        // Clears the arrival callbacks that both arrive calls recorded.
        calls.clear()

        dropOffsOnly.onButtonDepartClick() // no pick-ups: straight back to the map
        assertEquals(listOf("map"), calls)

        calls.clear()
        // Departing from the pick-up tab also leads back to the map, as the assertion below shows.
        pickups.currentTab.value = ArrivalFragment.POSITION_PICKUP
        pickups.onButtonDepartClick()

        assertEquals(listOf("map"), calls)
    }

    @Test
    fun backRollsStatusesBackToOnTheWayAndInProgress() {
        val vm = ArrivalViewModel(fx.graph.dataManager, TrampolineSchedulerProvider())
        vm.setNavigator(navigator)
        // A view model without a trip makes no navigator call when rolled back.
        vm.rollBackRideShareStatuses() // nothing loaded yet: nothing to roll back
        assertEquals(emptyList<String>(), calls)

        val arrived = arrive(ArrivalFixture.CLINIC)
        // Stores the arrived statuses through the data manager itself, so the rollback has
        // something to undo. blockingSubscribe waits until the store has finished.
        fx.graph.dataManager.updateRideShareTripStatusesOnArrival(
            arrived.rideShareTrip.value!!, ArrivalFixture.location()
        ).blockingSubscribe()
        assertEquals("arrived", fx.assignment(5003, true).trip_status)
        calls.clear()

        arrived.rollBackRideShareStatuses()

        // After restoring the statuses, the rollback returns to the map.
        assertEquals(listOf("map"), calls)
        assertEquals("on the way", fx.assignment(5003, true).trip_status)
        assertEquals("in progress", fx.assignment(5001, false).trip_status)
    }

    @Test
    fun failedDepartureAndRollBackShowTheirErrorAndStayOnTheScreen() {
        val undelivered = mutableListOf<Throwable>()
        // Catches errors that no subscriber handled. An empty list at the end shows that both
        // failures reached the view model's own error paths.
        RxJavaPlugins.setErrorHandler { undelivered += it }
        val vm = arrive(ArrivalFixture.CLINIC)
        vm.currentTab.value = ArrivalFragment.POSITION_PICKUP
        // With a seat boarded and paid, departing from the pick-up tab makes a request instead of
        // going straight to the map.
        vm.pickupsLiveData.value!![0].seats!![0].apply { boarded = true; paymentType = PassengerActionItem(1, "Cash", false) }
        // Stopping the fixture here makes both requests below fail.
        fx.stop()
        calls.clear()

        vm.onButtonDepartClick()
        vm.rollBackRideShareStatuses()

        // Only the first word is compared, because the error text depends on how the request
        // failed.
        assertEquals(listOf("error", "error"), calls.map { it.substringBefore(' ') })
        assertEquals(emptyList<Throwable>(), undelivered)
        // The loading flag is cleared again after each failure.
        assertFalse(vm.isLoading)
    }
}
