/*
 * Hosts the map screen and its Mapbox navigation session, with MapViewModel as the shared state.
 * onCreate builds the session and the speech player and wires their listeners to the view model's
 * LiveData. onViewCreated then sets up the map view, the camera following, the trip polling and
 * the location updates. Every real or simulated location goes through onLocationUpdate, which
 * feeds the session and queues an upload. The view model calls back through the MapNavigator
 * methods. Location updates end in onDestroyView, while the simulation, session and player end in
 * onDestroy.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.crashlytics.android.Crashlytics
import com.google.android.gms.location.LocationRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentMapBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentArgs
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmFasterRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmMilestoneEventListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmNavigationEventListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmOffRouteListener
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation.RmProgressChangeListener
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import com.quatelin.drivebyrm.drivebyroutematch.utils.WorkManagerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The main screen: the map, the trip bar and, while driving to a trip, the navigation session.
 * Locations from RxLocation feed the session and are uploaded as the vehicle's location.
 */
class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>(), MapNavigator {

    /**
     * These are filled by field injection, and reading a lateinit field before that throws.
     */
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    internal lateinit var mApplicationContext: Context

    @Inject
    internal lateinit var mGson: Gson

    @Inject
    internal lateinit var rxLocation: RxLocation

    /**
     * ViewModelProviders scopes the model to this fragment, so every getViewModel() call returns
     * the same instance and shares its state.
     */
    override fun getViewModel(): MapViewModel =
        ViewModelProviders.of(this, mViewModelFactory).get(MapViewModel::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_map

    /**
     * This is cleared in onDestroyView, so later uses through ?. do nothing.
     */
    var mFragmentMapBinding: FragmentMapBinding? = null

    /**
     * This stays null until getMapAsync delivers the map, and is null again after onDestroyView,
     * so camera moves made meanwhile are dropped.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * The session is created in onCreate and destroyed in onDestroy, so it outlives view
     * recreation.
     */
    private lateinit var mapboxNavigation: MapboxNavigation
    private lateinit var speechPlayer: NavigationSpeechPlayer
    /**
     * Each subscription is disposed before it is replaced, so at most one location stream and one
     * simulation run at a time.
     */
    private var locationDisposable: Disposable? = null
    private var simulationDisposable: Disposable? = null

    /* Fragment Callbacks */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        viewModel.setNavigator(this)

        // The session lives as long as the fragment; its listeners write into the view model.
        mapboxNavigation = MapboxNavigation(mApplicationContext, getString(R.string.mapbox_access_token))
        speechPlayer = NavigationSpeechPlayer(mApplicationContext)
        // The player starts with the view model's mute flag, which is kept across fragment
        // recreation while the player is rebuilt.
        speechPlayer.isMuted = viewModel.voiceMuted.get()
        // The listeners get the view model's LiveData fields, or the model itself, so session
        // events land in the same state the layout binds to.
        mapboxNavigation.addNavigationEventListener(RmNavigationEventListener(viewModel.navigationRunning,
                viewModel.state, viewModel.routes, viewModel.progress, viewModel.milestone))
        mapboxNavigation.addProgressChangeListener(RmProgressChangeListener(viewModel.currentLocation, viewModel.progress))
        mapboxNavigation.addOffRouteListener(RmOffRouteListener(viewModel))
        mapboxNavigation.addFasterRouteListener(RmFasterRouteListener(viewModel))
        mapboxNavigation.addMilestoneEventListener(RmMilestoneEventListener(viewModel.milestone, speechPlayer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentMapBinding = viewDataBinding
        // With the view's lifecycle as owner, the layout stops taking LiveData updates once the
        // view is destroyed.
        mFragmentMapBinding?.lifecycleOwner = viewLifecycleOwner
        setUp(savedInstanceState)
    }

    /**
     * Sets up the toolbar, the map, the camera following the driver, the trip polling and the
     * location updates.
     */
    private fun setUp(savedInstanceState: Bundle?) {
        // The assertion holds because setUp is only called from onViewCreated, right after the
        // binding is stored.
        val binding = mFragmentMapBinding!!
        (activity as MainActivity).setToolbar(binding.toolbar)

        // MapView needs its own onCreate with the saved state before getMapAsync, and the
        // fragment's lifecycle methods below forward the rest.
        binding.viewMap.onCreate(savedInstanceState)
        binding.viewMap.getMapAsync { map ->
            mapboxMap = map
            // A location that came before the map was ready is applied now, since moveCameraTo
            // dropped it while mapboxMap was null.
            getViewModel().currentLocation.value?.let { moveCameraTo(it) }
        }

        // The camera follows the driver unless the route overview or a recenter offer is shown.
        getViewModel().currentLocation.observe(viewLifecycleOwner, Observer { location ->
            val viewModel = getViewModel()
            // After the route overview is opened, both flags are true, and new locations leave the
            // camera in place until onRecenterCameraClick clears them.
            if (location != null && !viewModel.showRouteOverview.get() && !viewModel.showCameraRecenter.get()) {
                moveCameraTo(location)
            }
        })

        // This returns at once if a poll is still running, so a recreated view does not start a
        // second poll.
        getViewModel().pollWorkAssignments()
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // Without the permission this asks for it and returns, and onRequestPermissionsResult
        // calls back in once it is granted.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissionsSafely(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION)
            return
        }
        locationDisposable?.dispose()
        val locationRequest = LocationRequest.create()
                .setInterval(LOCATION_INTERVAL_MILLIS)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // An error ends this stream and goes to handleError, and nothing resubscribes until
        // startLocationUpdates runs again.
        locationDisposable = rxLocation.location().updates(locationRequest)
                .subscribe({ location ->
                    // While a route is simulated the simulated locations stand in for these.
                    if (simulationDisposable?.isDisposed != false) {
                        onLocationUpdate(location)
                    }
                }, { throwable ->
                    handleError(throwable)
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Requiring a view skips a restart when the answer comes after onDestroyView, which would
        // otherwise leave a subscription nothing disposes.
        if (requestCode == REQUEST_CODE_LOCATION && grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && view != null) {
            startLocationUpdates()
        }
    }

    /**
     * Hands the location to the navigation session (which reports the snapped one while running)
     * and uploads it as the vehicle's location.
     */
    private fun onLocationUpdate(location: Location) {
        val viewModel = getViewModel()
        // While a session runs, currentLocation is left to RmProgressChangeListener, so a raw fix
        // does not overwrite it.
        if (viewModel.navigationRunning.value != true) {
            viewModel.currentLocation.value = location
        }
        mapboxNavigation.updateLocation(location)
        // Simulated locations are uploaded too, since simulateRoute sends them through this same
        // method.
        WorkManagerUtils.uploadVehicleLocation(mApplicationContext, location)
    }

    /* MapNavigator */

    override fun startNavigation(directionsRoute: DirectionsRoute) {
        mapboxNavigation.startNavigation(directionsRoute)
        // Simulation runs only when MainActivity's view model reports true; a missing activity or
        // value counts as false and stops any running simulation.
        val shouldSimulateRoute = (activity as? MainActivity)?.viewModel?.shouldSimulateRouteAsLiveData()?.value == true
        if (shouldSimulateRoute) {
            simulateRoute(directionsRoute)
        } else {
            stopSimulation()
        }
    }

    override fun moveCameraTo(location: Location) {
        mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), FOLLOW_ZOOM))
    }

    override fun showRouteOverview(directionsRoute: DirectionsRoute) {
        // A route with no geometry, or fewer than two decoded points, leaves the camera where it
        // is, because bounds need at least two points.
        val geometry = directionsRoute.geometry() ?: return
        // Precision 6 decodes polyline6 geometry, which keeps six decimal places per coordinate.
        val points = LineString.fromPolyline(geometry, POLYLINE_PRECISION).coordinates()
        if (points.size < 2) {
            return
        }
        val bounds = LatLngBounds.Builder()
                .includes(points.map { LatLng(it.latitude(), it.longitude()) })
                .build()
        mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ROUTE_OVERVIEW_PADDING))
    }

    override fun setVoiceMuted(muted: Boolean) {
        speechPlayer.isMuted = muted
    }

    /**
     * Ends the navigation session and opens the arrival screen with the trip and the location.
     */
    override fun navigateToArrivalFragment(args: ArrivalFragmentArgs) {
        // The simulation stops first so that no simulated location reaches a session that is being
        // stopped.
        stopSimulation()
        mapboxNavigation.stopNavigation()
        val mainActivity = activity as MainActivity
        val navController = mainActivity.findNavController(R.id.fragment_main_nav_host)
        navController.navigate(R.id.action_mapFragment_to_arrivalFragment, args.toBundle())
    }

    override fun handleError(throwable: Throwable) {
        (activity as? MainActivity)?.showSnackbar(throwable.localizedMessage ?: throwable.toString(), Snackbar.LENGTH_LONG)
        Crashlytics.logException(throwable)
    }

    /* Route simulation (the drawer's simulate-route switch, testing builds) */

    /**
     * Drives along the route's geometry, one location every second, SIMULATION_STEP_METERS apart.
     */
    private fun simulateRoute(directionsRoute: DirectionsRoute) {
        // Any earlier simulation is cancelled, so a re-route starts driving from the new route's
        // first point.
        stopSimulation()
        val locations = simulatedLocations(directionsRoute)
        // interval emits 0, 1, 2 and so on on the main thread, and take ends it after the last
        // index, so n locations last about n seconds.
        simulationDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(locations.size.toLong())
                .subscribe { index ->
                    val location = locations[index.toInt()]
                    // Each point gets its time as it is sent, since the points were built ahead of
                    // time without one.
                    location.time = System.currentTimeMillis()
                    onLocationUpdate(location)
                }
    }

    private fun simulatedLocations(directionsRoute: DirectionsRoute): List<Location> {
        val geometry = directionsRoute.geometry() ?: return ArrayList()
        val points = LineString.fromPolyline(geometry, POLYLINE_PRECISION).coordinates()
        val locations = ArrayList<Location>()
        // For each segment, distanceBetween puts the distance in results[0] and the initial
        // bearing in results[1].
        for (i in 0 until points.size - 1) {
            val from = points[i]
            val to = points[i + 1]
            val results = FloatArray(2)
            Location.distanceBetween(from.latitude(), from.longitude(), to.latitude(), to.longitude(), results)
            // A 50 m segment gives ceil(50 / 20) = 3 points, at fractions 0, 1/3 and 2/3, and a
            // zero-length segment still gives one point. A segment's end point is left to the next
            // segment's start.
            val count = Math.max(1, Math.ceil(results[0] / SIMULATION_STEP_METERS).toInt())
            for (j in 0 until count) {
                val fraction = j.toDouble() / count
                locations.add(Location(SIMULATION_PROVIDER).apply {
                    latitude = from.latitude() + (to.latitude() - from.latitude()) * fraction
                    longitude = from.longitude() + (to.longitude() - from.longitude()) * fraction
                    bearing = results[1]
                })
            }
        }
        // The route's last point is added without a bearing. A geometry with no points yields an
        // empty list, and the simulation then emits nothing.
        points.lastOrNull()?.let {
            locations.add(Location(SIMULATION_PROVIDER).apply {
                latitude = it.latitude()
                longitude = it.longitude()
            })
        }
        return locations
    }

    private fun stopSimulation() {
        // Nulling the field lets the check in startLocationUpdates pass real locations again.
        simulationDisposable?.dispose()
        simulationDisposable = null
    }

    /* The map view follows the fragment's lifecycle */

    override fun onStart() {
        super.onStart()
        mFragmentMapBinding?.viewMap?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mFragmentMapBinding?.viewMap?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map view before the fragment's own calls, the reverse order of
        // start and resume.
        mFragmentMapBinding?.viewMap?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mFragmentMapBinding?.viewMap?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mFragmentMapBinding?.viewMap?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view saves into the same bundle that setUp later passes back to its onCreate.
        mFragmentMapBinding?.viewMap?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Location updates are tied to the view: they stop here and restart from setUp with a new
        // view, while the session runs until onDestroy.
        locationDisposable?.dispose()
        locationDisposable = null
        mFragmentMapBinding?.viewMap?.onDestroy()
        mapboxMap = null
        mFragmentMapBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The simulation is disposed before the session is destroyed, so no later tick calls
        // updateLocation on a destroyed session.
        stopSimulation()
        mapboxNavigation.onDestroy()
        speechPlayer.onDestroy()
        super.onDestroy()
    }

    companion object {
        val TAG = MapFragment::class.java.simpleName

        private const val REQUEST_CODE_LOCATION = 1
        /**
         * Real fixes are asked for every 10 s. The simulation sends one per second,
         * SIMULATION_STEP_METERS apart, which is 20 m/s or 72 km/h.
         */
        private const val LOCATION_INTERVAL_MILLIS = 10_000L
        private const val FOLLOW_ZOOM = 16.0
        private const val ROUTE_OVERVIEW_PADDING = 100
        private const val POLYLINE_PRECISION = 6
        private const val SIMULATION_STEP_METERS = 20.0
        private const val SIMULATION_PROVIDER = "simulation"
    }
}
