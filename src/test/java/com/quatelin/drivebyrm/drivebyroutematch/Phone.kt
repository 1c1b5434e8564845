package com.quatelin.drivebyrm.drivebyroutematch

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/**
 * What the phone and the driver do around the app under Robolectric: the device's location,
 * network (with the callbacks Android sends), permissions and screen, the content providers Android
 * starts with the app, the main looper's clock and drawn frames, starting the activities the app
 * asks for, taps and typing, and what the screen shows. It does none of the app's own work.
 */
object Phone {
    /** A driver's phone near the centre of agency RVT (stubs/stubserver-data.json), with the app's permissions. */
    fun setUp(agencyInfoUrl: String) {
        System.setProperty("rm_agency_info.url", agencyInfoUrl)
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's content providers with the app (androidx.startup's starts
        // WorkManager); Robolectric leaves them out, and keeps statics from an earlier test's app
        // where a phone would have started a new process: WorkManager's instance and its shared
        // network callback, which would wait for the earlier app's network.
        val sharedNetworkCallback = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
        for ((type, name) in listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
                WorkManagerImpl::class.java to "sDelegatedInstance", sharedNetworkCallback to "cachedCapabilities",
                sharedNetworkCallback to "isBlocked")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        sharedNetworkCallback.getDeclaredField("capabilitiesInitialized").apply { isAccessible = true }.setBoolean(null, false)
        (sharedNetworkCallback.getDeclaredField("requests").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9620
            longitude = -82.9980
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, NetworkCapabilities.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
            .build())
        told.clear()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply {
            setNetworkOperatorName("Stand-in Mobile")
            setSimOperatorName("Stand-in Mobile")
            setNetworkCountryIso("us")
        }
    }

    private val told = HashSet<ConnectivityManager.NetworkCallback>()

    /** Tells each network callback newly registered about the connected network, as Android does. */
    private fun reportNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork ?: return
        val callbacks = shadowOf(connectivity).networkCallbacks
        told.retainAll(callbacks)
        callbacks.filter { told.add(it) }.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!)
            it.onBlockedStatusChanged(network, false)
        }
    }

    /** Runs the main looper, 50 ms of its clock a round, while background work goes on, until [done]. */
    fun settle(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            reportNetwork()
            // The screen draws a frame, which moves scrolls and drawers along (computeScroll).
            windows(current).forEach { it.draw(Canvas()) }
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting; screen:\n" + screen() }
            Thread.sleep(5)
        }
    }

    /** Creates, starts and resumes an activity as the launcher (or another activity's start) would. */
    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get().also { current = it }

    /** Waits for the app to start its next activity and launches it. */
    fun follow(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle { intent = app.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    var current: Activity? = null
        private set

    /** Drives on for the app's location interval (10 s), then the GPS reports the new location. */
    fun moveTo(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
    }

    /** Taps the view with [id] once it is shown and enabled. */
    fun tap(id: Int) = tap { it.id == id }

    /** Taps the shown view whose text is [text] once it is enabled. */
    fun tap(text: String) = tap { (it as? TextView)?.text?.toString() == text }

    /** As a finger does: the touch goes to the matched view or its nearest clickable parent. */
    private fun tap(match: (View) -> Boolean) {
        var view: View? = null
        settle {
            view = views(touchable = true).firstOrNull(match)?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable } }
            view?.isEnabled == true
        }
        view!!.performClick()
    }

    fun type(id: Int, text: String) {
        var field: EditText? = null
        settle { field = views().firstOrNull { it.id == id } as EditText?; field != null }
        field!!.setText(text)
    }

    /** The views on screen (shown, within the window), in layout order; with [touchable], only the top window's. */
    fun views(activity: Activity? = current, touchable: Boolean = false): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val windows = windows(activity)
        (if (touchable) windows.takeLast(1) else windows).forEach { walk(it) }
        return views
    }

    /** The activity's window and the dialogs' shown over it, bottom to top. */
    private fun windows(activity: Activity?): List<View> = listOfNotNull(activity?.window?.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === activity }.map { it.window!!.decorView }

    /** The fragment on screen: the navigation host's current destination. */
    fun fragment(activity: Activity? = current): Fragment? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is NavHostFragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The texts shown on screen (toolbar, labels, buttons, fields or their hints, snackbars). */
    fun texts(activity: Activity? = current): List<String> = views(activity).filterIsInstance<TextView>()
        .map { it.text?.toString().orEmpty().ifEmpty { (it as? EditText)?.hint?.let { hint -> "[$hint]" }.orEmpty() } }
        .filter { it.isNotBlank() }

    fun screen(activity: Activity? = current): String =
        "activity: ${activity?.javaClass?.simpleName}\nfragment: ${fragment(activity)?.javaClass?.simpleName}\n" +
            "texts:\n" + texts(activity).joinToString("\n") { "  $it" }

    /** From a fresh install's auth screen: the closest agency, the onboard device id, sign in; the map. */
    fun signIn(user: String = "driver1", password: String = "pass1234", device: String = "OBD-1001"): Activity {
        settle { current!!.findViewById<View>(R.id.layout_closest_agency)?.visibility == View.VISIBLE }
        tap(R.id.button_yes)
        type(R.id.edit_text_onboard_device_id, device)
        tap(R.id.button_submit)
        settle { current!!.findViewById<View>(R.id.button_sign_in)?.isShown == true }
        type(R.id.edit_text_user_id, user)
        type(R.id.edit_text_password, password)
        tap(R.id.button_sign_in)
        return follow()
    }
}
