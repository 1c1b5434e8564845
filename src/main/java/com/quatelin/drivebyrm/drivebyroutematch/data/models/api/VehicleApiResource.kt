package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.drivebyrm.drivebyroutematch.data.models.GeoJsonLocationRequest

object VehicleApiResource {

    /**
     * Body of the vehicle allocation: {"vehicle_id": 12}.
     */
    class VehicleAllocationRequestBody(
            @Expose
            @SerializedName("vehicle_id")
            val vehicleId: Int
    )

    /**
     * One vehicle of the onboard-device lookup, e.g. [{"id": 12}].
     */
    class GetVehiclesByOnBoardIdResponse(
            @Expose
            @SerializedName("id")
            val id: Int?
    )

    /**
     * Body of the location upload: {"location": {"type": "Point", "coordinates": [lng, lat]},
     * "time": "2026-12-01T10:15:00.000Z", "vehicle_id": 12}.
     */
    class UploadVehicleLocation(
            @Expose
            @SerializedName("location")
            val location: GeoJsonLocationRequest,
            @Expose
            @SerializedName("time")
            val time: String,
            @Expose
            @SerializedName("vehicle_id")
            val vehicleId: Int
    )
}
