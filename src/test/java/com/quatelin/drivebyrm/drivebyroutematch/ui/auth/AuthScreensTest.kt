/*
 * Runs AuthActivity's screens with Robolectric: choosing an agency, entering the on-board device
 * id, and signing in. A StubServer answers the app's requests, and the TestGraph built from its
 * URL provides the data manager the tests seed and inspect. Device state is set through shadows:
 * the LocationManager's enabled flag and last known fix, and the app's location permission.
 * Screens change on the app's background threads, so waitFor keeps running the main looper until a
 * condition holds or 15 seconds pass. Agencies are copied from the server into the app's Room
 * database before the location tests, which read them from there.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDatabase
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.di.AppModule
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragment
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import java.time.Duration
import com.google.android.material.R as MaterialR

/**
 * AuthActivity and its auth_navigation screens as the app runs them: the app's own Dagger graph
 * injects them, the stand-in server answers, the device's location and permission are set through
 * Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the real LocationManager, through which tests set the enabled flag and the last
     * known fix.
     */
    private val device = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * A getter, because graph is only assigned in setUp.
     */
    private val dm get() = graph.dataManager

    @Before
    fun setUp() {
        // Starts the server and returns it together with the base URL the graph is built on.
        val (s, url) = TestGraph.startStubServer()
        server = s
        // Made before the activity, so the app's own agency URL interceptor is the newest one.
        graph = TestGraph(url)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startScreenIsLoginOnlyWithAgencyAndDeviceIdAndWrongAgencyGoesBack() {
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        // An agency without a device id starts on the closest agency screen, not on login.
        assertEquals(R.id.closestAgencyFragment, launch().destination())

        dm.setOnBoardDeviceID("OBD-1001")
        val activity = launch()
        assertEquals(R.id.loginFragment, activity.destination())
        assertEquals("River Valley Transit", activity.findViewById<TextView>(R.id.text_agency_name).text.toString())
        // Choosing a wrong agency opens the agency screen, and Back returns to login.
        activity.findViewById<View>(R.id.button_wrong_agency).performClick()
        waitFor("closest agency") { activity.destination() == R.id.closestAgencyFragment }
        activity.onBackPressed()
        waitFor("back to login") { activity.destination() == R.id.loginFragment }
    }

    @Test
    fun closestAgencyWithinRangeIsOfferedAndSubmitStoresItAndOpensLogin() {
        seedAgencies()
        grantLocation()
        // A fix close to one agency, so the closest agency screen offers it with Yes and No.
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(39.9612, -82.9988))
        val activity = launch()
        val b = (activity.fragment() as ClosestAgencyFragment).mFragmentClosestAgencyBinding!!
        waitFor("yes / no") { b.layoutClosestAgency.visibility == View.VISIBLE }
        assertEquals("River Valley Transit", b.textClosestAgencyName.text.toString())

        b.buttonYes.performClick()
        // Yes moves the focus to the device id field.
        assertTrue(b.editTextOnboardDeviceId.hasFocus())
        b.editTextOnboardDeviceId.setText("OBD-1001")
        // Submit turns on only after a device id is entered, and waitFor lets that change arrive.
        waitFor("submit enabled") { b.buttonSubmit.isEnabled }
        b.buttonSubmit.performClick()
        waitFor("login") { activity.destination() == R.id.loginFragment }
        assertEquals("RVT", dm.getAgency()!!.abbreviation)
        assertEquals("OBD-1001", dm.getOnBoardDeviceID())
        // Fetched from RVT's transit API, which only the reconfigured interceptor reaches.
        val rules = appDb { AppDbHelper(it).getBusinessRules(graph.gson).blockingGet() }
        assertEquals(listOf("Cash", "Pass", "Ticket"), rules.paymentTypes)
    }

    @Test
    fun locationSettingsOffShowsEnableWhichRetries() {
        seedAgencies()
        grantLocation()
        // With location turned off, the screen shows a snackbar with an Enable action instead of
        // looking for agencies.
        device.setLocationEnabled(false)
        val activity = launch()
        waitFor("snackbar") { activity.snackbar() != null }
        assertEquals("You must turn location settings on to use this application." to "Enable", activity.snackbar())

        device.setLocationEnabled(true)
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(39.9612, -82.9988))
        // The action tries again, and now finds the location turned on with a fix.
        activity.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        val b = (activity.fragment() as ClosestAgencyFragment).mFragmentClosestAgencyBinding!!
        waitFor("yes / no") { b.layoutClosestAgency.visibility == View.VISIBLE }
    }

    @Test
    fun deniedPermissionShowsEnableWhichAsksAgainWithCodeOne() {
        seedAgencies()
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(39.9612, -82.9988))
        val activity = launch()
        // The app asks for fine location on launch because the permission was not granted.
        val first = shadowOf(activity).lastRequestedPermission
        // Only the low 16 bits are compared, because the activity may add bits above the code the
        // app asked with.
        assertEquals(1, first.requestCode and 0xffff)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), first.requestedPermissions.toList())
        activity.answer(first, PackageManager.PERMISSION_DENIED)
        waitFor("snackbar") { activity.snackbar() != null }
        assertEquals("You must enable location permissions to use this application." to "Enable", activity.snackbar())

        activity.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        val again = shadowOf(activity).lastRequestedPermission
        // Enable sends a new request with the same code.
        assertTrue(again !== first && again.requestCode and 0xffff == 1)
        // The grant is recorded on the app too, not only in the dialog answer.
        grantLocation()
        activity.answer(again, PackageManager.PERMISSION_GRANTED)
        val b = (activity.fragment() as ClosestAgencyFragment).mFragmentClosestAgencyBinding!!
        waitFor("yes / no") { b.layoutClosestAgency.visibility == View.VISIBLE }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun noAgencyInRangeOpensTheAlphabeticalListAndSubmitErrorShows() {
        seedAgencies()
        grantLocation()
        // A fix far from every seeded agency, so no agency is in range.
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(51.5072, -0.1276))
        val activity = launch()
        waitFor("all agencies") { activity.destination() == R.id.allAgenciesListFragment }
        // The list has no entry before it in the back stack, so it replaced the closest agency
        // screen.
        assertNull(activity.navController!!.previousBackStackEntry)
        val b = (activity.fragment() as AllAgenciesListFragment).mFragmentAllAgenciesListBinding!!
        val rv = b.recyclerAgencyList
        // Six rows: one letter header before each of the three agencies.
        waitFor("rows") { rv.childCount == 6 }
        assertEquals(
            listOf("D", "Desert Sun Transit", "L", "Lakeside Community Transit", "R", "River Valley Transit"),
            (0 until rv.childCount).map { texts(rv.getChildAt(it)).single() }
        )
        assertEquals(listOf("D", "L", "R"), texts(b.layoutSectionIndex))

        // Row 3 is Lakeside Community Transit, which its abbreviation LKT confirms below.
        rv.getChildAt(3).performClick()
        b.editTextOnboardDeviceId.setText("OBD-2002")
        waitFor("submit enabled") { b.buttonSubmit.isEnabled }
        // With the server stopped, submitting fails. The agency is still stored, and the list
        // stays on screen.
        server.stop()
        b.buttonSubmit.performClick()
        waitFor("snackbar") { activity.snackbar() != null }
        assertEquals("LKT", dm.getAgency()!!.abbreviation)
        assertEquals(R.id.allAgenciesListFragment, activity.destination())
    }

    @Test
    fun noOpensTheNearbyListInDistanceOrderAndUpReturns() {
        seedAgencies()
        grantLocation()
        // A fix nearer to Lakeside than to River Valley.
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(40.0150, -83.0200))
        val activity = launch()
        val b = (activity.fragment() as ClosestAgencyFragment).mFragmentClosestAgencyBinding!!
        waitFor("yes / no") { b.layoutClosestAgency.visibility == View.VISIBLE }
        assertEquals("Lakeside Community Transit", b.textClosestAgencyName.text.toString())

        b.buttonNo.performClick()
        waitFor("nearby list") { activity.destination() == R.id.nearbyAgenciesListFragment }
        val rv = (activity.fragment() as NearbyAgenciesListFragment).mFragmentNearbyAgenciesListBinding!!.recyclerAgencyList
        waitFor("rows") { rv.childCount == 2 }
        // The nearby list puts the nearest agency first.
        assertEquals(listOf("Lakeside Community Transit", "River Valley Transit"), texts(rv))

        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor("closest agency") { activity.destination() == R.id.closestAgencyFragment }
    }

    @Test
    fun loginShowsFailureThenSignsInToMainActivity() {
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        dm.setOnBoardDeviceID("OBD-1001")
        // Points the API at the agency's server, which the login request needs.
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        val activity = launch()
        val b = (activity.fragment() as LoginFragment).mFragmentLoginBinding!!
        b.editTextUserId.setText("driver1")
        b.editTextPassword.setText("wrong")
        b.buttonSignIn.performClick()
        waitFor("snackbar") { activity.snackbar() != null }
        // This snackbar has no action, so the action text is empty.
        assertEquals("Sign in request failed." to "", activity.snackbar())

        b.editTextPassword.setText("pass1234")
        b.buttonSignIn.performClick()
        waitFor("main activity") { shadowOf(activity).peekNextStartedActivity() != null }
        // After signing in, the activity starts MainActivity, stores the server login mode and
        // finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.type, dm.getCurrentUserLoggedInMode())
        assertTrue(activity.isFinishing)
    }

    /**
     * setup takes the activity through create, start, resume and visible before returning it.
     */
    private fun launch(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    private fun AuthActivity.destination() = navController!!.currentDestination!!.id

    /**
     * The nav host's primary navigation fragment is the screen now shown.
     */
    private fun AuthActivity.fragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment_auth_nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    /** The snackbar's message and action text, or null while none is shown. */
    private fun AuthActivity.snackbar(): Pair<String, String>? {
        // Returns null while no snackbar is attached, since findViewById finds nothing.
        val text = findViewById<TextView>(MaterialR.id.snackbar_text) ?: return null
        val action = findViewById<TextView>(MaterialR.id.snackbar_action)
        return text.text.toString() to (if (action.visibility == View.VISIBLE) action.text.toString() else "")
    }

    /**
     * Collects the text of visible TextViews depth first, in child order; hidden views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The answer of the system's permission dialog, delivered as Android delivers it. */
    private fun AuthActivity.answer(request: ShadowActivity.PermissionsRequest, result: Int) =
        shadowOf(this).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        )

    private fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * A fix at the given coordinates, timestamped now.
     */
    private fun at(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
    }

    /** The service's agencies in the app's database, stored in reverse so only a distance sort finds the nearest. */
    private fun seedAgencies() {
        // Reversing the server's list means the nearest agency is not simply first in storage.
        val agencies = dm.getAgenciesRest().blockingFirst().reversed()
        appDb { AppDbHelper(it).insertAgenciesDb(agencies).blockingFirst() }
    }

    private fun <T> appDb(block: (AppDatabase) -> T): T {
        // Opens the same database file the app uses, by the name AppModule provides. It allows
        // queries on the test thread and is closed after each block.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppModule().provideDatabaseName())
            .allowMainThreadQueries().build()
        try {
            return block(db)
        } finally {
            db.close()
        }
    }

    /** Runs the main looper (and its clock) until [done], while the app's background threads work. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The limit uses real time. Each round moves the main looper's clock 50 ms, then sleeps 5
        // ms so background threads can make progress.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(5)
        }
    }
}
