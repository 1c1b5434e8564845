/*
 * Tests the app's 401 handling through AppDataManager.getProfile against MockTransit, which serves
 * responses queued per method and path in order. setUp stores an old access token, refresh token
 * r1 and user id 1001 so the refresh body can be checked field by field. The first test follows
 * the success path: 401, refresh, then a retry with the new token. The second test runs three
 * cases one after another, so its request counts build up from case to case.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.quatelin.drivebyrm.drivebyroutematch.MockTransit
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit.Companion.json
import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager
import com.quatelin.drivebyrm.drivebyroutematch.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 401 to a "Bearer: " request refreshes the access token and retries once. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private lateinit var mock: MockTransit
    private lateinit var dm: AppDataManager
    private val profile = "profile/api/v1/profile"
    private val token = "authentication/api/v1/token"

    @Before
    fun setUp() {
        mock = MockTransit()
        dm = mock.graph().dataManager
        dm.setAccessToken("old")
        dm.setRefreshToken("r1")
        dm.setCurrentUserId(1001)
    }

    @After
    fun tearDown() = mock.shutdown()

    /**
     * Returns the HTTP code instead of throwing, so a final 401 can be asserted.
     */
    private fun profileCode() = dm.getProfile("1001").blockingGet().code()

    @Test
    fun unauthorizedRequestIsRetriedWithTheRefreshedToken() {
        mock.on("GET", profile, json(401, "{}"), json(200, "{}"))
        mock.on("POST", token, json(200, "{\"token\":\"new\"}"))

        assertEquals(200, profileCode())

        val (_, refresh, retry) = mock.requests
        // The agency RVT in the body comes from the state mock.graph() prepares.
        assertEquals("{\"grant_type\":\"refresh_token\",\"refresh_token\":\"r1\",\"user_id\":1001,\"agency\":\"RVT\"}", refresh.text())
        assertEquals("Bearer: new", retry.getHeader("Authorization"))
        // The stored token already includes the Bearer: prefix.
        assertEquals("Bearer: new", dm.getAccessToken())
    }

    @Test
    fun refusedRefreshSecond401AndMissingTokenEndWithThe401() {
        // The refresh itself refused: the 401 comes back and no token is left stored.
        mock.on("GET", profile, json(401, "{}"))
        mock.on("POST", token, json(401, "{}"))
        assertEquals(401, profileCode())
        // The GET and the refused POST only, with no retry.
        assertEquals(2, mock.requests.size)
        assertNull(dm.getAccessToken())

        // The retried request refused again: no second refresh.
        dm.setAccessToken("old")
        mock.on("GET", profile, json(401, "{}"), json(401, "{}"))
        mock.on("POST", token, json(200, "{\"token\":\"new\"}"), json(200, "{\"token\":\"newer\"}"))
        assertEquals(401, profileCode())
        // drop(2) skips the first case. No second POST follows the retried GET's 401.
        assertEquals(listOf("GET", "POST", "GET"), mock.requests.drop(2).map { it.method })

        // No token to refresh.
        dm.setAccessToken(null)
        mock.on("GET", profile, json(401, "{}"))
        assertEquals(401, profileCode())
        // The count is 2 + 3 + 1: only the GET went out and no refresh was tried.
        assertEquals(6, mock.requests.size)
    }
}
