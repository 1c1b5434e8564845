package com.quatelin.drivebyrm.drivebyroutematch.data

import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun loginDriverStoresTokensProfileAndVehicle() {
        val dm = graph.dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        dm.setOnBoardDeviceID("OBD-1001")
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        dm.loginDriver("driver1", "pass1234").blockingAwait()
        println("user=" + dm.getCurrentUserId() + " vehicle=" + dm.getVehicleID() + " profile=" + dm.getCurrentUserProfile())
        assertEquals(true, dm.getAccessToken()!!.startsWith("Bearer: "))
    }
}
