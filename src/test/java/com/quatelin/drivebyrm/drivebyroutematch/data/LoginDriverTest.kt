package com.quatelin.drivebyrm.drivebyroutematch.data

import com.quatelin.drivebyrm.drivebyroutematch.MockTransit
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit.Companion.json
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.text
import com.quatelin.drivebyrm.drivebyroutematch.utils.CustomExceptions
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppDataManager.loginDriver's chain and each of its failures. */
@RunWith(RobolectricTestRunner::class)
class LoginDriverTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
    }

    @After
    fun tearDown() = server.stop()

    /** Signs in at RVT with the stand-in server; returns the chain's error, or null. */
    private fun login(password: String): Throwable? {
        val dm = graph.dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        dm.setOnBoardDeviceID("OBD-1001")
        // The agency's URL has to be looked up and applied to the interceptor before loginDriver
        // runs, because its calls go to that URL.
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        // blockingGet returns the error that ended the chain, or null when it completed.
        return dm.loginDriver("driver1", password).blockingGet()
    }

    @Test
    fun loginDriverStoresTokensProfileAndVehicle() {
        assertNull(login("pass1234"))
        val dm = graph.dataManager
        // The stored access token carries the "Bearer: " prefix.
        assertTrue(dm.getAccessToken()!!.startsWith("Bearer: "))
        assertTrue(dm.getRefreshToken()!!.isNotEmpty())
        assertEquals(1001, dm.getCurrentUserId())
        assertEquals("Maria", dm.getCurrentUserProfile()!!.first_name)
        assertEquals(101, dm.getVehicleID())
    }

    @Test
    fun refusedSignInStoresNothing() {
        assertTrue(login("wrong") is CustomExceptions.SignInException)
        assertNull(graph.dataManager.getAccessToken())
        assertNull(graph.dataManager.getCurrentUserId())
    }

    @Test
    fun failingProfileAndAllocationNotAnswered204EndTheChain() {
        val mock = MockTransit()
        try {
            val dm = mock.graph().dataManager
            dm.setOnBoardDeviceID("OBD-7")
            val signIn = json(200, "{\"accesstoken\":\"" + MockTransit.jwt(55) + "\",\"refreshtoken\":\"r\"}")
            // Two sign-in answers are queued because loginDriver runs twice, and each call
            // consumes one answer from the queue.
            mock.on("POST", "moddriver/api/v1/signin", signIn, signIn)
            // The first profile call gets 500, which ends the first run. The second call gets 200,
            // so the second run gets past the profile step.
            mock.on("GET", "profile/api/v1/profile", json(500, "{}"), json(200, "{\"first_name\":\"Ann\"}"))
            mock.on("GET", "region/api/v2/vehicles", json(200, "[{\"id\":12}]"))
            // The allocation is answered 200, not 204, which is why the second run ends in
            // AllocateVehicleException.
            mock.on("PATCH", "moddriver/api/v1/users/55/vehicle_allocation", json(200, "{}"))

            assertTrue(dm.loginDriver("u", "p").blockingGet() is CustomExceptions.ProfileRequestException)
            // Only the sign-in and the profile request were made; the chain stopped before the
            // vehicles call.
            assertEquals(2, mock.requests.size)

            assertTrue(dm.loginDriver("u", "p").blockingGet() is CustomExceptions.AllocateVehicleException)
            // The second run's requests, in order: sign-in, profile, vehicles, allocation.
            val r = mock.requests.drop(2)
            assertEquals("{\"agency_abrv\":\"RVT\",\"identifier\":\"u\",\"secret\":\"p\"}", r[0].text())
            // User id 55 is read from the payload of the token returned by sign-in.
            assertEquals("55", r[1].requestUrl.queryParameter("user_id"))
            assertEquals("OBD-7", r[2].requestUrl.queryParameter("onboard_device_id"))
            assertEquals("{\"vehicle_id\":12}", r[3].text())
            // The vehicle id from the vehicles list is stored even though the allocation then
            // failed.
            assertEquals(12, dm.getVehicleID())
        } finally {
            mock.shutdown()
        }
    }
}
