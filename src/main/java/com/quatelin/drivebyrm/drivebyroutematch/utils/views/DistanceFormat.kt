package com.quatelin.drivebyrm.drivebyroutematch.utils.views

import java.util.Locale

/**
 * A distance in meters as the navigation views show it: "1.2 km" from a kilometre on, else "350 m".
 */
internal fun formatDistance(meters: Double): String {
    return if (meters >= 1000) {
        String.format(Locale.US, "%.1f km", meters / 1000)
    } else {
        String.format(Locale.US, "%d m", Math.round(meters))
    }
}
