/*
 * Checks the pickup flow's two view models: PickupDetailsDialogViewModel, which pages through a
 * ride's seats, and PickupDetailsViewModel, which handles one seat's Yes and No buttons and lists
 * the passenger actions. Rides come from the fixture's library trip, and seats are changed
 * directly to set up each case. Navigator callbacks are recorded as strings in calls and compared
 * in order. One test routes Room's LiveData work through ArchTaskExecutor so it runs
 * synchronously; tearDown removes that delegate and stops the fixture.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogNavigator
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsNavigator
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pickup details dialog's view model and a seat page's view model. */
@RunWith(RobolectricTestRunner::class)
class PickupDetailsTest {
    private lateinit var fx: ArrivalFixture
    private val calls = mutableListOf<String>()
    /**
     * The third argument marks an item as a no-show reason: false for this payment type, true for
     * the reason below.
     */
    private val cash = PassengerActionItem(1, "Cash", false)
    private val notThere = PassengerActionItem(11, "Not at pickup location", true)

    @Before
    fun setUp() {
        fx = ArrivalFixture()
    }

    @After
    fun tearDown() {
        // Removes the synchronous executor that one test installs, so later tests get the default
        // executors again.
        ArchTaskExecutor.getInstance().setDelegate(null)
        fx.stop()
    }

    /**
     * Finds a ride in the library trip by reservation id; first throws if that id is not there.
     */
    private fun pickup(reservationId: Int): Ride =
        fx.trip(ArrivalFixture.LIBRARY).rides.first { it.reservationId == reservationId }

    @Test
    fun nextGoesSeatBySeatThenNeedsEverySeatIndicatedAndConfirmsAnAllNoShowRide() {
        val vm = PickupDetailsDialogViewModel(fx.graph.dataManager, TrampolineSchedulerProvider())
        vm.navigator = object : PickupDetailsDialogNavigator {
            override fun showNoShowConfirmationAlert() { calls += "confirm" }
            override fun showMustIndicateAllPassengerStatusesSnackbar() { calls += "indicate all" }
            override fun switchTab(index: Int, animated: Boolean) { calls += "tab $index" }
            override fun dismissDialog() { calls += "dismiss" }
            override fun handleError(throwable: Throwable) { calls += "error" }
        }
        val ride = pickup(5001) // two seats, not paid
        vm.ride = ride
        // On the first of two tabs, Next only moves to the next tab.
        vm.numTabs.set(2)
        vm.onNextClick()
        assertEquals(listOf("tab 1"), calls)

        // On the last tab, Next checks every seat. A boarded seat without a payment type is not
        // yet indicated, so the first Next shows the snackbar. Once cash is set, the dialog is
        // dismissed and allIndicated is set.
        vm.currentTab.set(1)
        val (first, second) = ride.seats!!
        first.boarded = true
        second.apply { noShow = true; noShowReason = notThere }
        vm.onNextClick() // the rules show payment types and the ride is unpaid: a type is needed
        first.paymentType = cash
        vm.onNextClick()
        assertEquals(listOf("tab 1", "indicate all", "dismiss"), calls)
        assertTrue(ride.allIndicated)

        // When every seat is a no-show, Next asks for confirmation instead of dismissing, and it
        // leaves allIndicated false.
        ride.allIndicated = false
        first.apply { boarded = false; paymentType = null; noShow = true; noShowReason = notThere }
        vm.onNextClick()
        assertEquals("confirm", calls.last())
        assertFalse(ride.allIndicated)

        val paid = pickup(5002)
        paid.seats!![0].boarded = true // paid rides need no payment type
        vm.ride = paid
        // One tab and tab 0 make this the last tab, so Next checks the paid ride's single seat
        // straight away.
        vm.numTabs.set(1)
        vm.currentTab.set(0)
        vm.onNextClick()
        assertEquals("dismiss", calls.last())
        assertTrue(paid.allIndicated)
    }

    @Test
    fun passengerActionsComeFromRoomSeededWithWhatTheRulesAllow() {
        // Runs Room's disk work and main-thread posts at once on the test thread, so the observer
        // below gets the list before the assertions.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val vm = PickupDetailsViewModel(fx.graph.dataManager, TrampolineSchedulerProvider())
        var actions: List<PassengerActionItem>? = null
        // observeForever keeps the LiveData active without a lifecycle owner, which it needs to
        // load.
        vm.passengerActionsLiveData.observeForever { actions = it }

        // Payment types come first, then the no-show reasons, as the rules seeded them.
        assertEquals(
            listOf("Cash" to false, "Pass" to false, "Ticket" to false,
                "Not at pickup location" to true, "Cancelled at door" to true),
            actions!!.map { it.name to it.isNoShowReason }
        )
        assertEquals(listOf(1L, 2L, 3L, 11L, 12L), actions!!.map { it.id })
    }

    @Test
    fun yesAndNoUpdateTheSeatOnlyWhenNoPaymentTypeOrReasonIsStillToChoose() {
        val vm = PickupDetailsViewModel(fx.graph.dataManager, TrampolineSchedulerProvider())
        val seat = pickup(5001).seats!![1]
        vm.navigator = object : PickupDetailsNavigator {
            override fun showPassengerActionsList() { calls += "show" }
            override fun hidePassengerActionsList() { calls += "hide" }
            override fun onMainPassengerNoShowClicked() { calls += "main no show" }
            override fun updateSeat(seat: Ride.Seat?, boarded: Boolean, noShow: Boolean,
                                    paymentType: PassengerActionItem?, noShowReason: PassengerActionItem?) {
                // The navigator must get the same Seat instance the view model holds, not a copy.
                assertTrue(seat === vm.seat.value)
                calls += "seat boarded=$boarded noShow=$noShow"
            }
        }
        vm.seat.value = seat
        // Position 1 is not the main passenger; position 0 is tried at the end.
        vm.position.value = 1
        vm.passengerItemsExpanded.set(false)

        vm.onYesButtonClick() // unpaid: the payment types open, the seat waits for one
        vm.onNoButtonClick() // reasons shown: the seat waits for a reason
        vm.onNoButtonClick() // tapping the selection again clears the seat
        // Once the ride is paid, Yes needs no payment type, so it hides the list and marks the
        // seat boarded.
        vm.paid.set(true)
        vm.onYesButtonClick()
        // At position 0 the seat belongs to the main passenger, so No there ends in
        // onMainPassengerNoShowClicked instead of updating the seat.
        vm.position.value = 0
        vm.onYesButtonClick()
        vm.onNoButtonClick()

        assertEquals(listOf("show", "seat boarded=false noShow=false", "hide", "seat boarded=true noShow=false",
            "show", "seat boarded=false noShow=false", "hide", "main no show"), calls)
    }
}
