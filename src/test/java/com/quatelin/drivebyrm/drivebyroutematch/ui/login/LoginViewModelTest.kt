/*
 * Checks LoginViewModel.submitLogin against a StubServer through TestGraph's data manager, with a
 * trampoline scheduler provider so everything finishes before the assertions. Each test stores an
 * agency and points the API at it first. Navigator calls are recorded by navigatorRecorder as name
 * and argument pairs. One test checks a refusal of empty fields; the other checks a failure after
 * a successful sign-in, which must also end the opened session.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.RefreshAccessToken
import com.quatelin.drivebyrm.drivebyroutematch.ui.navigatorRecorder
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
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
    fun failureAfterSignInReachesTheNavigatorAndSignsOut() {
        val dm = graph.dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        // A device id that matches no vehicle: sign-in succeeds, but the step after it fails.
        dm.setOnBoardDeviceID("OBD-9999")
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        val calls = mutableListOf<Pair<String, Any?>>()
        val viewModel = LoginViewModel(dm, TrampolineSchedulerProvider())
        viewModel.setNavigator(navigatorRecorder(calls))
        viewModel.userId.value = "driver1"
        viewModel.password.value = "pass1234"

        viewModel.submitLogin()
        // The failure is the navigator's only call.
        assertEquals("handleError", calls.single().first)
        assertEquals("Unable to find vehicle with the chosen onboard device ID.", (calls.single().second as Throwable).message)
        assertFalse(viewModel.isLoading)
        // The session the sign-in opened was ended: its refresh token is no longer accepted.
        val refresh = RefreshAccessToken.RefreshAccessTokenRequest("refresh_token", dm.getRefreshToken(), dm.getCurrentUserId(), "RVT")
        // 401 shows the server no longer accepts that refresh token.
        assertEquals(401, dm.refreshAccessToken(refresh).execute().code())
    }

    @Test
    fun signInWithTheFieldsLeftEmptyShowsTheRefusal() {
        val dm = graph.dataManager
        dm.setAgency(Agency("RVT", "River Valley Transit", null))
        // No device id is stored here, and userId and password are left unset.
        dm.reconfigureAgencyUrlInterceptor().blockingGet()
        val calls = mutableListOf<Pair<String, Any?>>()
        val viewModel = LoginViewModel(dm, TrampolineSchedulerProvider())
        viewModel.setNavigator(navigatorRecorder(calls))

        viewModel.submitLogin()
        assertEquals("handleError", calls.single().first)
        assertEquals("Sign in request failed.", (calls.single().second as Throwable).message)
    }
}
