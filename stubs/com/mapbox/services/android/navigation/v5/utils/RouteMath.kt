// Part of the stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is
// not served: the spherical geometry the stand-in's routing and progress need (Turf is not on the
// class path).
package com.mapbox.services.android.navigation.v5.utils

import com.mapbox.geojson.Point
import java.util.Locale

internal object RouteMath {

    /** Mean earth radius in meters. */
    private const val EARTH_RADIUS = 6371008.8

    /** Great-circle (haversine) distance in meters. */
    fun distance(a: Point, b: Point): Double {
        val lat1 = Math.toRadians(a.latitude())
        val lat2 = Math.toRadians(b.latitude())
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(b.longitude() - a.longitude())
        val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)))
    }

    /** Initial bearing from a to b in degrees, 0 to 360 clockwise from north. */
    fun bearing(a: Point, b: Point): Double {
        val lat1 = Math.toRadians(a.latitude())
        val lat2 = Math.toRadians(b.latitude())
        val dLng = Math.toRadians(b.longitude() - a.longitude())
        val y = Math.sin(dLng) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0
    }

    fun cardinal(bearing: Double): String {
        val names = arrayOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")
        return names[(Math.round(bearing / 45.0).toInt() % 8 + 8) % 8]
    }

    /**
     * The point of segment a-b nearest to p, as the fraction along the segment (0 to 1). Uses a
     * flat projection around p, which is exact enough for road-length segments.
     */
    fun fractionAlong(p: Point, a: Point, b: Point): Double {
        val scale = Math.cos(Math.toRadians(p.latitude()))
        val ax = (a.longitude() - p.longitude()) * scale
        val ay = a.latitude() - p.latitude()
        val bx = (b.longitude() - p.longitude()) * scale
        val by = b.latitude() - p.latitude()
        val dx = bx - ax
        val dy = by - ay
        val lengthSquared = dx * dx + dy * dy
        if (lengthSquared == 0.0) return 0.0
        return Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / lengthSquared))
    }

    fun interpolate(a: Point, b: Point, fraction: Double): Point =
        Point.fromLngLat(
            a.longitude() + (b.longitude() - a.longitude()) * fraction,
            a.latitude() + (b.latitude() - a.latitude()) * fraction
        )

    /** A distance as spoken: meters rounded to ten below a kilometer, else kilometers. */
    fun spokenDistance(meters: Double): String =
        if (meters < 1000.0) {
            "${Math.max(10L, Math.round(meters / 10.0) * 10)} meters"
        } else {
            String.format(Locale.US, "%.1f kilometers", meters / 1000.0)
        }
}
