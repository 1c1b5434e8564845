/*
 * Runs the app's MainActivity, signed in as driver1 through TestGraph against a StubServer, with
 * Robolectric. The RxJava io scheduler is replaced with a trampoline, so background work runs at
 * once and only the steps posted to the main thread wait for looper idling. One test checks the
 * drawer header and that Up on the map starts opening the drawer. The other feeds simulated GPS
 * fixes into the map, checks the queued location upload in WorkManager, and drives the bottom bar
 * from GO to ARRIVE and on to the arrival screen. tearDown pauses, stops and destroys the
 * activity, then resets RxJava and stops the server.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import androidx.navigation.findNavController
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.quatelin.drivebyrm.drivebyroutematch.ui.location
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UploadLocationWorker
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.signInDriver1
import com.quatelin.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The drawer, the polled trip, navigation, the location upload and arrival through the app's own MainActivity and MapFragment, logged in as driver1, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph
    /**
     * Nullable so tearDown can tell whether any activity was launched.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
        graph.signInDriver1()
        // The app's io work runs at once on the calling thread; its main-thread steps wait for the looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Ends the map's trip polling with the activity.
        controller?.pause()?.stop()?.destroy()
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // Runs the main-thread work that setup and the map posted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun drawerHeaderShowsDriverAgencyAndVersionOverTheMap() {
        val activity = launch()
        val header = activity.findViewById<NavigationView>(R.id.view_nav).getHeaderView(0)
        assertEquals("Maria Lopez", header.findViewById<TextView>(R.id.text_user_name).text.toString())
        assertEquals("River Valley Transit", header.findViewById<TextView>(R.id.text_current_agency).text.toString())
        // The version line has no id: the header's fourth child.
        assertEquals("Version 1.1.0-00-936277a", ((header as ViewGroup).getChildAt(3) as TextView).text.toString())
        // The route simulation toggle is hidden in this build.
        assertEquals(View.GONE, header.findViewById<View>(R.id.toggle_simulate_route).visibility)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragment_main_nav_host) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MapFragment)

        // Up on the map opens the drawer (the slide itself needs frames drawn, which do not happen here).
        val drawer = activity.findViewById<DrawerLayout>(R.id.layout_drawer)
        // Set once the drawer enters the settling state, which is the start of opening.
        var opening = false
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                opening = opening || newState == DrawerLayout.STATE_SETTLING
            }
        })
        assertTrue(activity.onSupportNavigateUp())
        assertTrue(opening)
    }

    @Test
    fun theMapDrivesToTheTripAndArrives() {
        val app = graph.context
        // On a device the manifest's startup provider does this; Robolectric creates no providers.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Enables the GPS provider so the map's location updates can arrive.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = launch()
        fun drive(latitude: Double, longitude: Double) {
            // Moves the main looper's clock 11 seconds before each fix, then delivers the fix and
            // runs what it posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            locations.simulateLocation(location(latitude, longitude, System.currentTimeMillis()).apply { provider = LocationManager.GPS_PROVIDER })
            shadowOf(Looper.getMainLooper()).idle()
        }
        drive(39.9800, -83.0000)
        // The location is queued for upload.
        val upload = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_LOCATION_WORK").get()
        assertEquals(1, upload.size)
        assertTrue(UploadLocationWorker::class.java.name in upload[0].tags)
        // WorkInfo does not expose input data, so it is read from WorkManager's own work database.
        val input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(upload[0].id.toString())!!.input
        assertEquals(39.9800 to -83.0000, input.getDouble("WORKER_KEY_LATITUDE", 0.0) to input.getDouble("WORKER_KEY_LONGITUDE", 0.0))

        val bar = activity.findViewById<RmNavigationBottomBar>(R.id.navigation_bottom_bar)
        // The bottom bar's second child is its action button.
        val button = bar.getChildAt(1) as Button
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("GO", button.text.toString())
        // GO starts driving, turns the button into ARRIVE and shows the arrival time in minutes.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ARRIVE", button.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_eta_mins).visibility)

        // A fix at the trip's stop, after which ARRIVE opens the arrival screen.
        drive(39.95963, -82.990688)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.arrivalFragment, activity.findNavController(R.id.fragment_main_nav_host).currentDestination!!.id)
    }
}
