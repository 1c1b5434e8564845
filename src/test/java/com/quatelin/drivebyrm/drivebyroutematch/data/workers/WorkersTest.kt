/*
 * Runs UploadLocationWorker and UpdateTripStatusWorker with TestListenableWorkerBuilder, one run
 * per call, and checks both their results and the JSON bodies MockTransit records. Queued
 * responses are served in order, so each pair of runs sees a 2xx code first and an error code
 * second. The workers are expected to map these to success and retry. setUp stores vehicle 101
 * through the TestGraph's data manager, and the upload body is expected to carry it.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.gson.JsonParser
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit.Companion.json
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location-upload and trip-status workers inject the app's own graph (App.getDaggerAppComponent()), so its
 * state is prepared as the app leaves it: the agency and vehicle in the shared preferences file
 * and the agency URL found through the rm_agency_info stand-in (by a TestGraph on the same app).
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private lateinit var mock: MockTransit
    private lateinit var graph: TestGraph

    @Before
    fun setUp() {
        mock = MockTransit()
        graph = mock.graph()
        graph.dataManager.setVehicleID(101)
    }

    @After
    fun tearDown() = mock.shutdown()

    /**
     * startWork returns a future, and get blocks until the worker finishes.
     */
    private fun run(worker: Class<out ListenableWorker>, input: Data): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(graph.context, worker).setInputData(input).build().startWork().get()

    /**
     * Returns the builder rather than built Data, so callers can add keys before calling build.
     */
    private fun location() = Data.Builder().putDouble("WORKER_KEY_LATITUDE", 39.96).putDouble("WORKER_KEY_LONGITUDE", -82.99)

    @Test
    fun uploadLocationSendsVehicleLocationAndRetriesOnNon2xx() {
        mock.on("POST", "region/api/v3/vehicle_locations", json(201, "{}"), json(500, "{}"))

        assertEquals(ListenableWorker.Result.success(), run(UploadLocationWorker::class.java, location().build()))
        assertEquals(ListenableWorker.Result.retry(), run(UploadLocationWorker::class.java, location().build()))

        val body = JsonParser.parseString(mock.requests[0].text()).asJsonObject
        // GeoJSON order puts longitude first and latitude second.
        assertEquals("{\"type\":\"Point\",\"coordinates\":[-82.99,39.96]}", body["location"].toString())
        assertEquals(101, body["vehicle_id"].asInt)
        // The time is in UTC with milliseconds, in ISO 8601 form.
        assertTrue(body["time"].asString.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z")))
    }

    @Test
    fun updateTripStatusSendsTheRidesNewStatusRetriesOnNon2xxAndFailsWithoutInput() {
        // The PATCH path below expects the fourth, third and second arguments as the itinerary,
        // journey and trip ids.
        val ride = Ride(1, 2, 3, 4, "on the way", 1, null, null, null, null, null, null, null, false, true, false, null)
        // Data holds only simple values, so the ride goes in as Gson JSON.
        val input = location().putString("WORKER_KEY_RIDE", graph.gson.toJson(ride))
        mock.on("PATCH", "itinerary/api/v2/itineraries/4/journeys/3/trips/2", json(200, "{}"), json(503, "{}"))

        // This adds to the same builder, so status carries the location, the ride and the new
        // status.
        val status = input.putString("WORKER_KEY_NEW_STATUS", "arrived").build()
        assertEquals(ListenableWorker.Result.success(), run(UpdateTripStatusWorker::class.java, status))
        assertEquals(ListenableWorker.Result.retry(), run(UpdateTripStatusWorker::class.java, status))

        val body = JsonParser.parseString(mock.requests[0].text()).asJsonObject
        assertEquals("arrived", body["trip_status"].asString)
        // The ride's status update also sends the worker's location in longitude, latitude order.
        assertEquals("[-82.99,39.96]", body["location"].asJsonObject["coordinates"].toString())

        // Without the ride and status keys the worker fails without sending anything. The count
        // stays at the two PATCH requests.
        assertEquals(ListenableWorker.Result.failure(), run(UpdateTripStatusWorker::class.java, location().build()))
        assertEquals(2, mock.requests.size)
    }
}
