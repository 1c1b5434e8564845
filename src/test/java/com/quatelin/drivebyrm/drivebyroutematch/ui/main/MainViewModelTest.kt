/*
 * Checks that logout still clears the local session when the sign-out request cannot reach any
 * server. The test signs in against the test server, then stops it so the request fails, and
 * records the navigator callbacks in the order they arrive.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.ui.signInDriver1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A logout whose sign-out fails, on the real AppDataManager. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun failedSignOutShowsTheErrorAndStillLogsOutLocally() {
        val (server, url) = TestGraph.startStubServer()
        val dm = TestGraph(url).apply { signInDriver1() }.dataManager
        // Sign-in needs the server running. Stopping it now keeps the stored session but makes the
        // later sign-out request fail.
        server.stop()
        val calls = ArrayList<String>()
        assertNotNull(dm.getSessionId())
        // The assertions run right after logout returns, so the schedulers given here must finish
        // its work before then.
        val vm = MainViewModel(dm, TrampolineSchedulerProvider())
        vm.setNavigator(object : MainNavigator {
            override fun loggedOut() { calls += "loggedOut" }
            override fun handleError(throwable: Throwable) { calls += "error" }
            // Any snackbar fails the test with its text, so the sign-out failure must reach only
            // handleError.
            override fun showSnackbar(text: String, length: Int): Snackbar = throw AssertionError(text)
            override fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String): Snackbar =
                    throw AssertionError(text)
        })
        vm.logout()

        // Order matters here: the error is reported first and loggedOut follows, so a failed
        // sign-out still ends logged out.
        assertEquals(listOf("error", "loggedOut"), calls)
        assertNull(dm.getAccessToken())
        assertNull(dm.getRefreshToken())
        assertNull(dm.getSessionId())
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type, dm.getCurrentUserLoggedInMode())
        assertFalse(vm.isLoading)
    }
}
