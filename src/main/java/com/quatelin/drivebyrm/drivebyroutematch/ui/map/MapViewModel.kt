package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentArgs
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import io.reactivex.disposables.Disposable

class MapViewModel(dataManager: DataManager,
                   schedulerProvider: SchedulerProvider) : BaseViewModel<MapNavigator>(dataManager, schedulerProvider) {

    /**
     * WAITING_FOR_TRIPS: no trip; READY_TO_GO: a trip to drive to; NAVIGATE: driving to it;
     * NAVIGATE_ARRIVAL: close enough to arrive.
     */
    enum class State {
        WAITING_FOR_TRIPS,
        READY_TO_GO,
        NAVIGATE,
        NAVIGATE_ARRIVAL
    }

    val state = MutableLiveData<State>()
    val currentRideShareTrip = MutableLiveData<RideShareTrip>()
    val currentLocation = MutableLiveData<Location>()
    val routes = MutableLiveData<List<DirectionsRoute>>()
    val progress = MutableLiveData<RouteProgress>()
    val milestone = MutableLiveData<Milestone>()
    val navigationRunning = MutableLiveData<Boolean>()

    val showRouteOverview = ObservableBoolean(false)
    val showInstructionsList = ObservableBoolean(false)
    val showCameraRecenter = ObservableBoolean(false)
    val voiceMuted = ObservableBoolean(false)

    /**
     * Set by the listeners before a new route is asked for or handed over, so that a re-route
     * does not set the trip's statuses again.
     */
    var fasterRoute = false
    var offRoute = false

    private var pollDisposable: Disposable? = null

    // Within ARRIVAL_DISTANCE_METERS of the trip the bar turns to arrival.
    private val arrivalObserver = Observer<RouteProgress?> { routeProgress ->
        if (routeProgress != null && state.value == State.NAVIGATE &&
                routeProgress.distanceRemaining() <= ARRIVAL_DISTANCE_METERS) {
            state.value = State.NAVIGATE_ARRIVAL
        }
    }

    init {
        state.value = State.WAITING_FOR_TRIPS
        navigationRunning.value = false
        progress.observeForever(arrivalObserver)
    }

    /**
     * Polls the vehicle's work assignments; a trip makes the map READY_TO_GO, none WAITING_FOR_TRIPS.
     * Polling once is enough: a second call keeps the running poll.
     */
    fun pollWorkAssignments() {
        if (pollDisposable?.isDisposed == false) {
            return
        }
        pollDisposable = dataManager.pollWorkAssignments(POLL_DELAY_SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rideShareTrips ->
                    onRideShareTripsPolled(rideShareTrips)
                }, {
                    navigator?.handleError(it)
                })
        compositeDisposable.add(pollDisposable!!)
    }

    /**
     * While navigating the trip being driven to stays; otherwise the first trip polled is the next.
     */
    fun onRideShareTripsPolled(rideShareTrips: List<RideShareTrip>) {
        if (state.value == State.NAVIGATE || state.value == State.NAVIGATE_ARRIVAL) {
            return
        }
        val nextTrip = rideShareTrips.firstOrNull()
        if (nextTrip == null) {
            currentRideShareTrip.value = null
            state.value = State.WAITING_FOR_TRIPS
        } else {
            if (currentRideShareTrip.value?.isExactSame(nextTrip) != true) {
                currentRideShareTrip.value = nextTrip
            }
            state.value = State.READY_TO_GO
        }
    }

    /**
     * Asks for a route from the location to the current trip; used to start and, when off route,
     * to re-route.
     */
    fun findRouteToAssignment(location: Location?) {
        val rideShareTrip = currentRideShareTrip.value
        if (rideShareTrip == null) {
            offRoute = false
            return
        }
        if (location != null) {
            currentLocation.value = location
        }
        isLoading = true
        compositeDisposable.add(
                dataManager.getRouteBetween(location, rideShareTrip.location, null)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ directionsRoutes ->
                            isLoading = false
                            onNewRoutesFound(directionsRoutes)
                        }, {
                            isLoading = false
                            offRoute = false
                            navigator?.handleError(it)
                        })
        )
    }

    /**
     * Navigates the first route. Only the first start of a trip's navigation sets its statuses,
     * not a re-route or a faster route.
     */
    fun onNewRoutesFound(directionsRoutes: List<DirectionsRoute>) {
        val directionsRoute = directionsRoutes.firstOrNull() ?: return
        val rerouted = offRoute || fasterRoute
        offRoute = false
        fasterRoute = false
        routes.value = directionsRoutes
        navigator?.startNavigation(directionsRoute)
        if (!rerouted) {
            updateRideShareTripStatusesOnNavigationStart()
        }
    }

    private fun updateRideShareTripStatusesOnNavigationStart() {
        val rideShareTrip = currentRideShareTrip.value ?: return
        val location = currentLocation.value ?: return
        compositeDisposable.add(
                dataManager.updateRideShareTripStatusesOnNavigationStart(rideShareTrip, location)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ }, {
                            navigator?.handleError(it)
                        })
        )
    }

    /* Click handlers (fragment_map) */

    fun onPrimaryInstructionViewClick() {
        showInstructionsList.set(!showInstructionsList.get())
    }

    fun onRecenterCameraClick() {
        showCameraRecenter.set(false)
        showRouteOverview.set(false)
        currentLocation.value?.let { navigator?.moveCameraTo(it) }
    }

    fun onLocationFabClick() {
        currentLocation.value?.let { navigator?.moveCameraTo(it) }
    }

    fun onVoiceFabClick() {
        voiceMuted.set(!voiceMuted.get())
        navigator?.setVoiceMuted(voiceMuted.get())
    }

    fun onRouteOverviewFabClick() {
        if (showRouteOverview.get()) {
            onRecenterCameraClick()
        } else {
            val directionsRoute = routes.value?.firstOrNull() ?: return
            showRouteOverview.set(true)
            showCameraRecenter.set(true)
            navigator?.showRouteOverview(directionsRoute)
        }
    }

    /**
     * READY_TO_GO: starts navigating to the trip. While navigating: arrives, handing the trip and
     * the current location to the arrival screen.
     */
    fun onArriveClick() {
        when (state.value) {
            State.READY_TO_GO -> findRouteToAssignment(currentLocation.value)
            State.NAVIGATE, State.NAVIGATE_ARRIVAL -> {
                val rideShareTrip = currentRideShareTrip.value
                val location = currentLocation.value
                if (rideShareTrip != null && location != null) {
                    navigator?.navigateToArrivalFragment(ArrivalFragmentArgs(rideShareTrip, location))
                }
            }
            else -> {
            }
        }
    }

    override fun onCleared() {
        progress.removeObserver(arrivalObserver)
        super.onCleared()
    }

    companion object {
        const val POLL_DELAY_SECONDS = 15L
        const val ARRIVAL_DISTANCE_METERS = 100.0
    }
}
