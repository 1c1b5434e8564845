package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.ui.signInDriver1
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: logout's two outcomes on the real AppDataManager. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph
    private val calls = ArrayList<String>()

    private val navigator = object : MainNavigator {
        override fun loggedOut() { calls += "loggedOut" }
        override fun handleError(throwable: Throwable) { calls += "error" }
        override fun showSnackbar(text: String, length: Int): Snackbar = throw AssertionError(text)
        override fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String): Snackbar =
                throw AssertionError(text)
    }

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
        graph.signInDriver1()
    }

    @After
    fun tearDown() = server.stop()

    private fun logout(): MainViewModel {
        assertNotNull(graph.dataManager.getSessionId())
        val vm = MainViewModel(graph.dataManager, TrampolineSchedulerProvider())
        vm.setNavigator(navigator)
        vm.logout()
        return vm
    }

    private fun assertLoggedOutLocally(vm: MainViewModel) {
        val dm = graph.dataManager
        assertNull(dm.getAccessToken())
        assertNull(dm.getRefreshToken())
        assertNull(dm.getSessionId())
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type, dm.getCurrentUserLoggedInMode())
        assertFalse(vm.isLoading)
    }

    @Test
    fun signOutClearsTheSession() {
        val vm = logout()
        assertEquals(listOf("loggedOut"), calls)
        assertLoggedOutLocally(vm)
    }

    @Test
    fun failedSignOutShowsTheErrorAndStillLogsOutLocally() {
        server.stop()
        val vm = logout()
        assertEquals(listOf("error", "loggedOut"), calls)
        assertLoggedOutLocally(vm)
    }
}
