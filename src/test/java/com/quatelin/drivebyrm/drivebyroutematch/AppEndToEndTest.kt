package com.quatelin.drivebyrm.drivebyroutematch

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.navigation.NavigationView
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The whole app as a driver runs it: the real Application and Dagger graph, the stand-in server in
 * process, the phone played by [Phone]. One test a flow a driver goes through.
 */
@RunWith(RobolectricTestRunner::class)
class AppEndToEndTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        Phone.setUp(url)
    }

    @After
    fun tearDown() = server.stop()

    /** The launcher, through the splash, to the activity the app starts next. */
    private fun startApp(): Activity {
        Phone.launch(SplashActivity::class.java)
        return Phone.follow()
    }

    /** Signed in on the map with the first trip (the Main Library pick-ups) in the bottom bar. */
    private fun mapWithTrip(): MainActivity {
        startApp()
        val main = Phone.signIn() as MainActivity
        Phone.settle { "Main Library" in Phone.texts() && "GO" in Phone.texts() }
        return main
    }

    /** Drives to the trip's stop and taps ARRIVE. */
    private fun arrive() {
        Phone.moveTo(39.9615, -82.9960)
        Phone.tap("GO")
        Phone.moveTo(39.9591, -82.9906)
        Phone.tap("ARRIVE")
        Phone.settle { Phone.fragment() is ArrivalFragment }
    }

    // A fresh install seeds the agencies from the agency-info service and, logged out,
    // moves on to the agency screen, which offers the closest one.
    @Test
    fun freshInstallStartsOnTheAgencyScreen() {
        assertTrue(startApp() is AuthActivity)
        Phone.settle { "River Valley Transit" in Phone.texts() }
        assertTrue(Phone.fragment() is ClosestAgencyFragment)
    }

    // Closest agency, Yes, device id, Submit, sign in; the map. Started
    // again, the logged-in app goes from the splash straight to the main screen.
    @Test
    fun closestAgencySubmitAndLoginReachTheMapAndLaterStartsInMain() {
        startApp()
        assertTrue(Phone.signIn() is MainActivity)
        Phone.settle { Phone.fragment() is MapFragment }
        assertTrue(startApp() is MainActivity)
    }

    // The polled trip in the bottom bar; GO navigates to
    // it and ARRIVE opens arrival; the arrival tabs by seat count, opened on pick-up as the trip has
    // no drop-off; each ride set "arrived" by its UpdateTripStatusWorker; Depart returns to the map,
    // whose poll skips the arrived pick-ups and shows the next stop's trip.
    @Test
    fun arrivalShowsItsTabsAndDepartsToTheNextTrip() {
        mapWithTrip()
        assertTrue(Phone.texts().any { it.endsWith("· 3 passengers") })
        arrive()
        Phone.settle { "PICK UP (3)" in Phone.texts() }
        assertTrue("DROP OFF" in Phone.texts())
        assertEquals(ArrivalFragment.POSITION_PICKUP, Phone.current!!.findViewById<ViewPager>(R.id.pager_arrival)!!.currentItem)
        Phone.settle {
            val statusWork = WorkManager.getInstance(Phone.current!!).getWorkInfosByTag(UpdateTripStatusWorker::class.java.name).get()
            statusWork.size == 2 && statusWork.all { it.state == WorkInfo.State.SUCCEEDED }
        }
        Phone.tap(R.id.button_depart)
        Phone.settle { Phone.fragment() is MapFragment && "Riverside Clinic" in Phone.texts() }
    }

    // Log out in the drawer signs out (no error shown) and opens the sign-in screen (agency
    // and device id kept); started again, the app stays logged out.
    @Test
    fun logoutFromTheDrawer() {
        val main = mapWithTrip()
        main.findViewById<NavigationView>(R.id.view_nav)!!.menu.performIdentifierAction(R.id.logout_dest, 0)
        assertTrue(Phone.follow() is AuthActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
        Phone.settle { Phone.fragment() is LoginFragment }
        assertTrue(startApp() is AuthActivity)
    }
}
