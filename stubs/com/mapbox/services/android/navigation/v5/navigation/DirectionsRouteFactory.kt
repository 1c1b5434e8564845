// Part of the stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is
// not served: builds the DirectionsRoute (Mapbox's own Java models) that the Directions service would
// return, as straight lines through the given points, one leg per pair of points. Distances are
// great-circle distances; durations come from an assumed speed for the profile.
package com.mapbox.services.android.navigation.v5.navigation

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.services.android.navigation.v5.utils.RouteMath

internal object DirectionsRouteFactory {

    private const val PRECISION = 6
    /** Distance before a stop at which its arrival is announced. */
    private const val ARRIVAL_ANNOUNCEMENT_METERS = 100.0

    /**
     * Always answers with code Ok and exactly one route; there is no waypoints list and there are
     * no alternative routes, which a Directions API response can carry.
     */
    fun response(points: List<Point>, profile: String, originBearing: Double?): DirectionsResponse =
        DirectionsResponse.builder()
            .code("Ok")
            .routes(arrayListOf(route(points, profile, originBearing)))
            .build()

    fun route(points: List<Point>, profile: String, originBearing: Double?): DirectionsRoute {
        // Fewer than two points throw IllegalArgumentException here, whereas the Directions API
        // answers such a request with an error code in its response.
        require(points.size >= 2) { "A route needs an origin and a destination." }
        val speed = speedFor(profile)
        val mode = if (profile.endsWith("walking")) "walking" else if (profile.endsWith("cycling")) "cycling" else "driving"
        val legs = (0 until points.size - 1).map { index ->
            val target = if (index == points.size - 2) "your destination" else "stop ${index + 1}"
            leg(points[index], points[index + 1], if (index == 0) originBearing else null, target, speed, mode)
        }
        return DirectionsRoute.builder()
            .distance(legs.sumOf { it.distance()!! })
            .duration(legs.sumOf { it.duration()!! })
            .geometry(PolylineUtils.encode(points, PRECISION))
            .legs(legs)
            .build()
    }

    /** Meters per second assumed for a profile such as "driving-traffic" or "mapbox/walking". */
    private fun speedFor(profile: String): Double = when (profile.substringAfterLast('/')) {
        "walking" -> 1.4
        "cycling" -> 4.2
        else -> 11.1
    }

    private fun leg(from: Point, to: Point, bearingBefore: Double?, target: String, speed: Double, mode: String): RouteLeg {
        val distance = RouteMath.distance(from, to)
        val duration = distance / speed
        val bearing = RouteMath.bearing(from, to)
        val departInstruction = "Head ${RouteMath.cardinal(bearing)}"
        val arriveInstruction = "You have arrived at $target"

        val departVoice = mutableListOf(
            VoiceInstructions.builder()
                .distanceAlongGeometry(distance)
                .announcement("$departInstruction for ${RouteMath.spokenDistance(distance)}")
                .build()
        )
        // Besides the departure line, a leg gets at most one arrival warning, and only when it is
        // longer than 150 m; the Directions API can space several voice instructions along one
        // step.
        if (distance > ARRIVAL_ANNOUNCEMENT_METERS * 1.5) {
            departVoice += VoiceInstructions.builder()
                .distanceAlongGeometry(ARRIVAL_ANNOUNCEMENT_METERS)
                .announcement("In ${RouteMath.spokenDistance(ARRIVAL_ANNOUNCEMENT_METERS)}, you will arrive at $target")
                .build()
        }
        val depart = LegStep.builder()
            .distance(distance)
            .duration(duration)
            .weight(duration)
            .mode(mode)
            .geometry(PolylineUtils.encode(listOf(from, to), PRECISION))
            .maneuver(maneuver(from, bearingBefore ?: 0.0, bearing, StepManeuver.DEPART, departInstruction))
            .voiceInstructions(departVoice)
            .build()
        val arrive = LegStep.builder()
            .distance(0.0)
            .duration(0.0)
            .weight(0.0)
            .mode(mode)
            .geometry(PolylineUtils.encode(listOf(to, to), PRECISION))
            .maneuver(maneuver(to, bearing, 0.0, StepManeuver.ARRIVE, arriveInstruction))
            .voiceInstructions(listOf(VoiceInstructions.builder().distanceAlongGeometry(0.0).announcement(arriveInstruction).build()))
            .build()
        return RouteLeg.builder()
            .distance(distance)
            .duration(duration)
            .steps(listOf(depart, arrive))
            .build()
    }

    private fun maneuver(at: Point, bearingBefore: Double, bearingAfter: Double, type: String, instruction: String): StepManeuver =
        StepManeuver.builder()
            .rawLocation(doubleArrayOf(at.longitude(), at.latitude()))
            .bearingBefore(bearingBefore)
            .bearingAfter(bearingAfter)
            .type(type)
            .instruction(instruction)
            .build()
}
