/*
 * Feeds AppDataManager.pollWorkAssignments two pages of JSON through MockTransit and checks how it
 * pages, filters and groups rides into trips. It then checks that a server error fails
 * getAllWorkAssignments. MockTransit serves the queued responses in order and records each
 * request, which lets the test check page and query parameters. wa gives every id field the same
 * value, so each ride's tripId shows which entry it came from.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data

import com.quatelin.drivebyrm.drivebyroutematch.MockTransit
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit.Companion.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppDataManager.pollWorkAssignments (first emission; the poll repeats). */
@RunWith(RobolectricTestRunner::class)
class WorkAssignmentsTest {

    /**
     * lng sets both the stop point and the stop name, so two entries share a stop exactly when
     * they share lng. minute is zero-padded into the assignment time. A null status is written as
     * JSON null.
     */
    private fun wa(id: Int, status: String?, pickup: Boolean, lng: Double, minute: Int) =
        "{\"reservation_id\":$id,\"trip_id\":$id,\"journey_id\":$id,\"itinerary_id\":$id," +
            "\"trip_status\":" + (status?.let { "\"$it\"" } ?: "null") + "," +
            "\"point\":{\"type\":\"Point\",\"coordinates\":[$lng,40.0]},\"location\":{\"name\":\"Stop $lng, Town\"}," +
            "\"assignment_time\":\"2030-01-01T10:" + "%02d".format(minute) + ":00Z\"," +
            "\"is_pickup\":$pickup,\"is_dropoff\":${!pickup}}"

    @Test
    fun pagesFollowNextPageHeaderAndClosedRidesAreFilteredBeforeGrouping() {
        val mock = MockTransit()
        try {
            val dm = mock.graph().dataManager
            dm.setVehicleID(101)
            val path = "reservationview/api/v7/work_assignments"
            mock.on(
                "GET", path,
                json(200, "[" + wa(1, "scheduled", true, -83.0, 0) + "," + wa(2, "arrived", true, -83.0, 1) + "]")
                    .setHeader("x-next-page", "2"),
                json(
                    200, "[" + listOf(
                        wa(3, "arrived", false, -83.0, 5), wa(4, "in progress", false, -83.0, 20),
                        wa(5, "in progress", true, -83.0, 20), wa(6, "completed", false, -83.0, 20),
                        wa(7, "cancelled", true, -83.0, 20), wa(8, "no show", true, -83.0, 20),
                        wa(9, null, true, -83.0, 20), wa(10, "on the way", true, -82.0, 21)
                    ).joinToString(",") + "]"
                )
            )

            // Expected trace: only entries 1, 3, 4 and 10 pass the filter. 1 (minute 0) and 3
            // (minute 5) share the stop at -83.0. 4, at minute 20, falls outside that window and
            // starts its own trip. 10 is at another stop.
            val trips = dm.pollWorkAssignments(30).blockingFirst()

            // Same stop within eight minutes of the group's first ride shares a trip.
            assertEquals(listOf(listOf(1, 3), listOf(4), listOf(10)), trips.map { trip -> trip.rides.map { it.tripId } })
            // The address is expected to be the location name before its comma.
            assertEquals("Stop -83.0", trips[0].address)
            // The same stop seen with one of its rides is the same trip, in hash collections too.
            val firstRideOnly = trips[0].copy(rides = trips[0].rides.take(1), lastScheduledTime = trips[0].firstScheduledTime)
            // This passes only if equals and hashCode ignore the later rides and
            // lastScheduledTime.
            assertTrue(hashSetOf(trips[0]).contains(firstRideOnly))
            // The x-next-page header on the first response is what asks for page 2. The second
            // response has no such header, so paging stops.
            assertEquals(listOf("1", "2"), mock.requests.map { it.requestUrl.queryParameter("page") })
            assertEquals("101", mock.requests[0].requestUrl.queryParameter("vehicle_id"))
            assertEquals("100", mock.requests[0].requestUrl.queryParameter("per_page"))

            // A failing page fails the whole list rather than giving part of it.
            mock.on("GET", path, json(500, "{}"))
            // A 500 makes the Single fail with this message. test() records the error instead of
            // throwing it.
            dm.getAllWorkAssignments(101).test().assertErrorMessage("Problem getting work assignments!")
        } finally {
            // Runs in finally so the server stops even when an assertion fails.
            mock.shutdown()
        }
    }
}
