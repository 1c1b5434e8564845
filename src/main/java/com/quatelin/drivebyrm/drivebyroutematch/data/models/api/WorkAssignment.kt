package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.util.Date

/**
 * One ride of the vehicle's work assignments, as the API sends it:
 * ```
 * {"reservation_id": 1, "trip_id": 2, "journey_id": 3, "itinerary_id": 4,
 *  "trip_status": "scheduled", "number_of_passengers": 2, "comments": "Ring twice",
 *  "point": {"type": "Point", "coordinates": [-84.39, 33.75]},
 *  "location": {"name": "12 Main St, Springfield"},
 *  "assignment_time": "2026-12-01T10:00:00Z", "depart_time": "2026-12-01T10:05:00Z",
 *  "arrival_time": "2026-12-01T10:30:00Z",
 *  "rider": {"user_id": 7, "first_name": "Ann", "last_name": "Lee", "cell_phone": "555-0100"},
 *  "paid": false, "is_pickup": true, "is_dropoff": false,
 *  "seats": [{"id": 11, "price": 2.5, "is_rider": true, "fare_type": "Adult",
 *             "payment_action": null}]}
 * ```
 * Times are ISO 8601. The list comes in pages (per_page, page); a page that has a next one carries
 * the "x-next-page" header.
 */
class WorkAssignment {
    @Expose
    @SerializedName("reservation_id")
    var reservation_id: Int? = null

    @Expose
    @SerializedName("trip_id")
    var trip_id: Int? = null

    @Expose
    @SerializedName("journey_id")
    var journey_id: Int? = null

    @Expose
    @SerializedName("itinerary_id")
    var itinerary_id: Int? = null

    @Expose
    @SerializedName("trip_status")
    var trip_status: String? = null

    @Expose
    @SerializedName("number_of_passengers")
    var number_of_passengers: Int? = null

    @Expose
    @SerializedName("comments")
    var comments: String? = null

    @Expose
    @SerializedName("point")
    var point: Point? = null

    @Expose
    @SerializedName("location")
    var location: Location? = null

    @Expose
    @SerializedName("assignment_time")
    var assignmentTime: Date? = null

    @Expose
    @SerializedName("depart_time")
    var departTime: Date? = null

    @Expose
    @SerializedName("arrival_time")
    var arrivalTime: Date? = null

    @Expose
    @SerializedName("rider")
    var rider: Rider? = null

    @Expose
    @SerializedName("paid")
    var paid: Boolean? = null

    @Expose
    @SerializedName("is_pickup")
    var isPickup: Boolean = false

    @Expose
    @SerializedName("is_dropoff")
    var isDropoff: Boolean = false

    @Expose
    @SerializedName("seats")
    var seats: List<Seat>? = null

    class Location {
        @Expose
        @SerializedName("name")
        var name: String? = null
    }

    class Rider {
        @Expose
        @SerializedName("user_id")
        var user_id: Int? = null

        @Expose
        @SerializedName("first_name")
        var first_name: String? = null

        @Expose
        @SerializedName("last_name")
        var last_name: String? = null

        @Expose
        @SerializedName("cell_phone")
        var cell_phone: String? = null
    }

    class Seat {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("price")
        var price: Double? = null

        @Expose
        @SerializedName("is_rider")
        var is_rider: Boolean? = null

        @Expose
        @SerializedName("fare_type")
        var fare_type: String? = null

        @Expose
        @SerializedName("payment_action")
        var payment_action: String? = null
    }
}
