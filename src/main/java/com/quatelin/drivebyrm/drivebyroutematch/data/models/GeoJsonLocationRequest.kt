/*
 * Turns an Android Location into the GeoJSON point body that the trip-status and location-upload
 * requests carry.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.models

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A GeoJSON point: {"type": "Point", "coordinates": [longitude, latitude]}.
 */
class GeoJsonLocationRequest(
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("coordinates")
        val coordinates: List<Double>
) {
    object Mapper {
        fun fromLocation(location: Location): GeoJsonLocationRequest {
            // Longitude goes first, so latitude 33.75 with longitude -84.39 gives [-84.39, 33.75].
            // Swapping the two would place the point elsewhere.
            return GeoJsonLocationRequest("Point", listOf(location.longitude, location.latitude))
        }
    }
}
