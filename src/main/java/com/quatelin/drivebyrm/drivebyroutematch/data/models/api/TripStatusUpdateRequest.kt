package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.drivebyrm.drivebyroutematch.data.models.GeoJsonLocationRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride

/**
 * Body of the trip update: {"trip_status": "arrived", "depart_time": "20261201T101500",
 * "arrival_time": "20261201T103000", "location": {"type": "Point", "coordinates": [lng, lat]}}.
 * The times are the ride's, in Ride's REST format, and absent when the ride has none.
 */
class TripStatusUpdateRequest(
        @Expose
        @SerializedName("trip_status")
        val tripStatus: String,
        @Expose
        @SerializedName("depart_time")
        val departTime: String?,
        @Expose
        @SerializedName("arrival_time")
        val arrivalTime: String?,
        @Expose
        @SerializedName("location")
        val location: GeoJsonLocationRequest
) {
    object Mapper {
        fun from(ride: Ride, status: String, location: Location): TripStatusUpdateRequest {
            return TripStatusUpdateRequest(
                    status,
                    ride.formatDepartTimeToRest(),
                    ride.formatArrivalTimeToRest(),
                    GeoJsonLocationRequest.Mapper.fromLocation(location)
            )
        }
    }
}
