// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// The real SDK reads locations from a LocationEngine; here the app feeds them through
// updateLocation(location). Each location fed while navigating is placed on the route and reported
// to the listeners, synchronously on the calling thread (the app calls it on the main thread):
// progress (with the location snapped onto the route), voice instruction milestones as their
// distance is reached, off route when farther than 50 m from the route, and a faster route when,
// checked every two minutes of location time, a new route from the location through the remaining
// stops takes less than 90% of the time remaining.
package com.mapbox.services.android.navigation.v5.navigation

import android.content.Context
import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.milestone.MilestoneEventListener
import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone
import com.mapbox.services.android.navigation.v5.offroute.OffRouteListener
import com.mapbox.services.android.navigation.v5.route.FasterRouteListener
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import java.util.concurrent.CopyOnWriteArrayList

/** Takes the SDK's constructor arguments; neither the context nor the token is needed here. */
class MapboxNavigation(context: Context, accessToken: String) {

    companion object {
        private const val OFF_ROUTE_METERS = 50.0
        private const val FASTER_ROUTE_INTERVAL_MILLIS = 120_000L
        private const val FASTER_ROUTE_FRACTION = 0.9
    }

    private val navigationEventListeners = CopyOnWriteArrayList<NavigationEventListener>()
    private val progressChangeListeners = CopyOnWriteArrayList<ProgressChangeListener>()
    private val milestoneEventListeners = CopyOnWriteArrayList<MilestoneEventListener>()
    private val offRouteListeners = CopyOnWriteArrayList<OffRouteListener>()
    private val fasterRouteListeners = CopyOnWriteArrayList<FasterRouteListener>()

    private var tracker: RouteTracker? = null
    private var running = false
    private var offRoute = false
    private var lastLocation: Location? = null
    private var lastFasterRouteCheck = -1L
    private val announced = HashSet<String>()

    fun addNavigationEventListener(listener: NavigationEventListener) {
        navigationEventListeners.addIfAbsent(listener)
    }

    fun addProgressChangeListener(listener: ProgressChangeListener) {
        progressChangeListeners.addIfAbsent(listener)
    }

    fun addMilestoneEventListener(listener: MilestoneEventListener) {
        milestoneEventListeners.addIfAbsent(listener)
    }

    fun addOffRouteListener(listener: OffRouteListener) {
        offRouteListeners.addIfAbsent(listener)
    }

    fun addFasterRouteListener(listener: FasterRouteListener) {
        fasterRouteListeners.addIfAbsent(listener)
    }

    /** Starts navigating the route, or switches a running navigation to it. */
    fun startNavigation(directionsRoute: DirectionsRoute) {
        tracker = RouteTracker(directionsRoute)
        offRoute = false
        lastFasterRouteCheck = -1L
        announced.clear()
        if (!running) {
            running = true
            navigationEventListeners.forEach { it.onRunning(true) }
        }
        lastLocation?.let { updateLocation(it) }
    }

    fun stopNavigation() {
        tracker = null
        if (running) {
            running = false
            navigationEventListeners.forEach { it.onRunning(false) }
        }
    }

    fun onDestroy() {
        stopNavigation()
        navigationEventListeners.clear()
        progressChangeListeners.clear()
        milestoneEventListeners.clear()
        offRouteListeners.clear()
        fasterRouteListeners.clear()
    }

    /** Feeds the driver's location; while navigating it is reported to the listeners. */
    fun updateLocation(location: Location) {
        lastLocation = location
        val routeTracker = tracker ?: return
        val position = routeTracker.locate(Point.fromLngLat(location.longitude, location.latitude)) ?: return
        val progress = routeTracker.progress(position)

        val nowOffRoute = position.distanceFromRoute > OFF_ROUTE_METERS
        // On the route the reported location is snapped onto it; off the route it is the raw one.
        val reported = if (nowOffRoute) location else Location(location).apply {
            longitude = position.snapped.longitude()
            latitude = position.snapped.latitude()
        }
        progressChangeListeners.forEach { it.onProgressChange(reported, progress) }
        announceVoiceInstruction(progress)

        if (nowOffRoute && !offRoute) {
            offRoute = true
            offRouteListeners.forEach { it.userOffRoute(location) }
        } else if (!nowOffRoute) {
            offRoute = false
            checkFasterRoute(location, progress)
        }
    }

    private fun announceVoiceInstruction(progress: RouteProgress) {
        val legProgress = progress.currentLegProgress()
        val instructions = legProgress.currentStep().voiceInstructions() ?: return
        val remaining = legProgress.currentStepProgress().distanceRemaining()
        // The nearest instruction whose distance is reached is spoken; those it passes stay silent.
        var due: VoiceInstructions? = null
        for ((index, instruction) in instructions.withIndex()) {
            val distance = instruction.distanceAlongGeometry() ?: 0.0
            val key = "${progress.legIndex()}/${legProgress.stepIndex()}/$index"
            if (remaining <= distance && announced.add(key)) {
                if (due == null || distance < (due.distanceAlongGeometry() ?: 0.0)) due = instruction
            }
        }
        val instruction = due ?: return
        val announcement = instruction.announcement() ?: return
        val milestone = VoiceInstructionMilestone(announcement)
        milestoneEventListeners.forEach { it.onMilestoneEvent(progress, announcement, milestone) }
    }

    private fun checkFasterRoute(location: Location, progress: RouteProgress) {
        if (fasterRouteListeners.isEmpty()) return
        if (lastFasterRouteCheck < 0) {
            lastFasterRouteCheck = location.time
            return
        }
        if (location.time - lastFasterRouteCheck < FASTER_ROUTE_INTERVAL_MILLIS) return
        lastFasterRouteCheck = location.time

        val stops = progress.directionsRoute().legs().orEmpty().drop(progress.legIndex())
            .mapNotNull { it.steps()?.lastOrNull()?.maneuver()?.location() }
        if (stops.isEmpty()) return
        val candidate = DirectionsRouteFactory.route(
            listOf(Point.fromLngLat(location.longitude, location.latitude)) + stops,
            "driving-traffic",
            location.bearing.toDouble()
        )
        if ((candidate.duration() ?: Double.MAX_VALUE) < progress.durationRemaining() * FASTER_ROUTE_FRACTION) {
            fasterRouteListeners.forEach { it.fasterRouteFound(candidate) }
        }
    }
}
