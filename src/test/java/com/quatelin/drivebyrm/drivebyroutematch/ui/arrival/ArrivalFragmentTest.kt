/*
 * Runs one ordered scenario through MainActivity's own navigation, using the server and sign-in
 * from ArrivalFixture. It opens the clinic trip and checks tabs, riders, queued status work, the
 * no-show wait, the pick-up details dialog and departure. It then opens the library trip and
 * presses back. Background calls run on real threads while the UI waits on Robolectric's paused
 * main looper, so await drives both until a condition holds. Countdown timers run on TestScheduler
 * clocks from ArrivalFixture.virtualClock.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** ArrivalFragment opened from the map inside MainActivity's navigation graph, on the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class ArrivalFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Nullable so tearDown stops the server only if the fixture was created.
     */
    private var fx: ArrivalFixture? = null

    @After
    fun tearDown() {
        // Removes the computation-scheduler handler that virtualClock installs, so it does not
        // leak into other tests.
        RxJavaPlugins.reset()
        fx?.stop()
    }

    /** Runs the main looper (and [clock]) until [done], while the app's background calls finish. */
    private fun await(clock: TestScheduler? = null, done: () -> Boolean) {
        // On each pass the loop fires due virtual timers, advances the main looper by 20 ms, then
        // sleeps 5 ms of real time so worker threads can progress. After 20 real seconds it fails
        // the test.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            clock?.triggerActions()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * Collects every TextView's text depth-first. Views that are neither a group nor a TextView
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun arrivalTabsListsStatusWorkNoShowGatePickupDialogDepartAndBack() {
        // Must run before the fixture and the activity, so the app's enqueued work goes to the
        // test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val fx = ArrivalFixture().also { this.fx = it }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.fragment_main_nav_host)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_main_nav_host)!!
        // The nav host's primary navigation fragment is the fragment of the current destination.
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
        // The splash screen seeds the app's own rules; here they are seeded through the app's graph.
        (current() as BaseFragment<*, *>).getViewModel().dataManager.seedBusinessRules().blockingSubscribe()

        // Installed before navigating so the countdown the screen starts runs on this clock.
        var clock = ArrivalFixture.virtualClock()
        nav.navigate(R.id.action_mapFragment_to_arrivalFragment,
            ArrivalFragmentArgs(fx.trip(ArrivalFixture.CLINIC), ArrivalFixture.location()).toBundle())
        await(clock) { current() is ArrivalFragment }
        val arrival = current() as ArrivalFragment
        val vm = arrival.getViewModel()
        val pickupList = { arrival.childFragmentManager.fragments.filterIsInstance<PickupPassengersFragment>().singleOrNull() }
        // Waits for the trip, the first countdown value and the single pick-up list fragment.
        await(clock) { vm.rideShareTrip.value != null && vm.noShowSecondsLeft.value != null && pickupList() != null }

        val binding = arrival.mFragmentArrivalBinding!!
        val tabs = binding.tabLayoutArrival!!
        // The clinic trip has two drop-off seats and three pick-up seats, and these counts appear
        // in the tab labels.
        assertEquals(listOf("DROP OFF (2)", "PICK UP (3)"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A trip with drop-offs opens on the drop-off tab.
        assertEquals(ArrivalFragment.POSITION_DROPOFF, binding.pagerArrival!!.currentItem)
        // The drop-off and pick-up lists with the riders and their mobility aids.
        val shown = texts(binding.pagerArrival!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("Alice Moreno", "Wheelchair", "Carla Nguyen", "Cane")))

        // One status update per ride, queued until a network is there.
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        val work = WorkManager.getInstance(context).getWorkInfosByTag(UpdateTripStatusWorker::class.java.name).get()
        // The clinic has one pick-up ride and one drop-off ride, so two status updates are queued.
        assertEquals(2, work.size)
        // Queued work runs only once its constraints are marked met. After that the server shows
        // the new statuses.
        work.forEach { driver.setAllConstraintsMet(it.id) }
        await { fx.assignment(5003, true).trip_status == "arrived" && fx.assignment(5001, false).trip_status == "completed" }

        // A no-show is refused with the minutes still to wait, then allowed.
        val ride = vm.pickupsLiveData.value!!.single()
        // Before the countdown ends, this shows a message instead of the details dialog.
        pickupList()!!.onNoShowSelected(ride, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Integer division, so 180 seconds left reads as 3 minutes.
        val minutes = vm.noShowSecondsLeft.value!! / 60
        assertTrue(texts(activity.window.decorView)
            .contains("Wait $minutes more minutes before you indicate the passenger has not arrived."))
        // Moves the virtual clock by exactly the remaining seconds, so the countdown reaches zero.
        clock.advanceTimeBy(vm.noShowSecondsLeft.value!!, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        pickupList()!!.onNoShowSelected(ride, null)
        val dialog = { activity.supportFragmentManager.findFragmentByTag("PickupDetailsDialogFragment") as PickupDetailsDialogFragment? }
        // The dialog fragment is added asynchronously, so the test waits until it is resumed.
        await { dialog()?.isResumed == true }
        val details = dialog()!!
        assertEquals(5003, details.viewModel.ride!!.reservationId)
        assertEquals("No-shows may now be indicated", binding.textNoShowTimer.text.toString())

        // Each seat's page marks a no-show with a reason; the all-no-show ride is confirmed
        // and handed back to the list on close.
        fun pages() = details.childFragmentManager.fragments.filterIsInstance<PickupDetailsFragment>()
            .sortedBy { it.requireArguments().getInt(PickupDetailsFragment.POSITION) }
        // Three seats give three pages, ordered by their POSITION argument. The first page must
        // already have No selected.
        await { pages().size == 3 && pages()[0].getViewModel().noButtonSelected.get() }
        val notThere = PassengerActionItem(11, "Not at pickup location", true)
        // The other pages need No clicked before a reason is chosen. Every seat gets the same
        // reason.
        pages().forEachIndexed { i, page ->
            if (i > 0) page.getViewModel().onNoButtonClick()
            page.onPassengerActionSelected(notThere)
        }
        // One Next per page. The confirmation AlertDialog that follows is accepted with its
        // positive button.
        repeat(3) { details.viewModel.onNextClick(); shadowOf(Looper.getMainLooper()).idle() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { dialog() == null }
        val marked = vm.pickupsLiveData.value!!.single()
        // allIndicated holds because every seat now has a no-show reason.
        assertTrue(marked.allIndicated)
        assertEquals(List(3) { notThere }, marked.seats!!.map { it.noShowReason })
        await { texts(binding.pagerArrival!!).contains("No show") }
        // The comments dialog must show the ride's note taken from the server data.
        pickupList()!!.onCommentsSelected(marked)
        await { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Hard of hearing, please knock and wave.") }
        ShadowDialog.getLatestDialog().dismiss()

        // Depart from the drop-off tab first shows the pick-ups, then sends the no-shows.
        binding.buttonDepart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first click only switches tabs and the screen stays open. The second click departs
        // and returns to the map.
        assertEquals(ArrivalFragment.POSITION_PICKUP, binding.pagerArrival!!.currentItem)
        binding.buttonDepart.performClick()
        await { nav.currentDestination?.id == R.id.mapFragment }
        val noShow = fx.assignment(5003, true)
        assertEquals("no show", noShow.trip_status)
        // The name of each seat's no-show reason is stored as its payment_action.
        assertEquals(List(3) { notThere.name }, noShow.seats!!.map { it.payment_action })

        // Pick-ups only: the screen opens on the pick-up tab, and back rolls the statuses
        // back and returns to the map.
        clock = ArrivalFixture.virtualClock()
        nav.navigate(R.id.action_mapFragment_to_arrivalFragment,
            ArrivalFragmentArgs(fx.trip(ArrivalFixture.LIBRARY), ArrivalFixture.location()).toBundle())
        await(clock) { (current() as? ArrivalFragment)?.getViewModel()?.rideShareTrip?.value != null }
        val pickupsOnly = (current() as ArrivalFragment).mFragmentArrivalBinding!!
        // With no drop-offs, that tab's label shows no count.
        assertEquals(listOf("DROP OFF", "PICK UP (3)"),
            (0 until pickupsOnly.tabLayoutArrival!!.tabCount).map { pickupsOnly.tabLayoutArrival!!.getTabAt(it)!!.text.toString() })
        assertEquals(ArrivalFragment.POSITION_PICKUP, pickupsOnly.pagerArrival!!.currentItem)
        // The empty drop-off list shows its placeholder text.
        assertTrue(texts(pickupsOnly.pagerArrival!!).contains("No passengers to drop off"))
        activity.onBackPressedDispatcher.onBackPressed()
        await { nav.currentDestination?.id == R.id.mapFragment }
        // 5001 and 5002 are the library's two pick-ups. Both read on the way on the server after
        // back.
        assertEquals(listOf("on the way", "on the way"), listOf(5001, 5002).map { fx.assignment(it, true).trip_status })
    }
}
