// Part of the stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is
// not served: places a location on a DirectionsRoute's step geometries and turns that into a
// RouteProgress.
package com.mapbox.services.android.navigation.v5.navigation

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.services.android.navigation.v5.routeprogress.RouteLegProgress
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.routeprogress.RouteStepProgress
import com.mapbox.services.android.navigation.v5.utils.RouteMath

internal class RouteTracker(val route: DirectionsRoute) {

    companion object {
        private const val PRECISION = 6
        /** Closer than this to the end of a step, the next step (its maneuver) is the current one. */
        private const val MANEUVER_ZONE_METERS = 20.0
    }

    class Position(
        val legIndex: Int,
        val stepIndex: Int,
        val stepFraction: Double,
        val snapped: Point,
        val distanceFromRoute: Double
    )

    private class Segment(
        val legIndex: Int,
        val stepIndex: Int,
        val from: Point,
        val to: Point,
        val startAlongStep: Double,
        val length: Double
    )

    private val segments = mutableListOf<Segment>()
    private val stepLengths = HashMap<Pair<Int, Int>, Double>()

    init {
        route.legs().orEmpty().forEachIndexed { legIndex, leg ->
            leg.steps().orEmpty().forEachIndexed { stepIndex, step ->
                val points = step.geometry()?.let { PolylineUtils.decode(it, PRECISION) }.orEmpty()
                    .ifEmpty { listOf(step.maneuver().location()) }
                var along = 0.0
                if (points.size == 1) {
                    segments += Segment(legIndex, stepIndex, points[0], points[0], 0.0, 0.0)
                }
                for (i in 0 until points.size - 1) {
                    val length = RouteMath.distance(points[i], points[i + 1])
                    segments += Segment(legIndex, stepIndex, points[i], points[i + 1], along, length)
                    along += length
                }
                stepLengths[Pair(legIndex, stepIndex)] = along
            }
        }
    }

    /** The nearest place on the route, or null for a route without steps. */
    fun locate(point: Point): Position? {
        var best: Segment? = null
        var bestFraction = 0.0
        var bestDistance = Double.MAX_VALUE
        var bestPoint = point
        for (segment in segments) {
            val fraction = RouteMath.fractionAlong(point, segment.from, segment.to)
            val onSegment = RouteMath.interpolate(segment.from, segment.to, fraction)
            val distance = RouteMath.distance(point, onSegment)
            if (distance < bestDistance) {
                best = segment
                bestPoint = onSegment
                bestFraction = fraction
                bestDistance = distance
            }
        }
        val segment = best ?: return null
        val stepLength = stepLengths[Pair(segment.legIndex, segment.stepIndex)] ?: 0.0
        val stepFraction = if (stepLength > 0.0) {
            (segment.startAlongStep + bestFraction * segment.length) / stepLength
        } else {
            1.0
        }
        return Position(segment.legIndex, segment.stepIndex, stepFraction, bestPoint, bestDistance)
    }

    fun progress(position: Position): RouteProgress {
        val legs = route.legs()!!
        val leg = legs[position.legIndex]
        val steps = leg.steps()!!
        var stepIndex = position.stepIndex
        var stepDistanceRemaining = steps[stepIndex].distance() * (1.0 - position.stepFraction)
        var stepDurationRemaining = steps[stepIndex].duration() * (1.0 - position.stepFraction)
        if (stepDistanceRemaining < MANEUVER_ZONE_METERS && stepIndex < steps.size - 1) {
            stepIndex++
            stepDistanceRemaining = steps[stepIndex].distance()
            stepDurationRemaining = steps[stepIndex].duration()
        }
        val laterSteps = steps.drop(stepIndex + 1)
        val legDistanceRemaining = stepDistanceRemaining + laterSteps.sumOf { it.distance() }
        val legDurationRemaining = stepDurationRemaining + laterSteps.sumOf { it.duration() }
        val laterLegs = legs.drop(position.legIndex + 1)
        return RouteProgress(
            route,
            position.legIndex,
            legDistanceRemaining + laterLegs.sumOf { it.distance() ?: 0.0 },
            legDurationRemaining + laterLegs.sumOf { it.duration() ?: 0.0 },
            RouteLegProgress(leg, stepIndex, RouteStepProgress(stepDistanceRemaining))
        )
    }
}
