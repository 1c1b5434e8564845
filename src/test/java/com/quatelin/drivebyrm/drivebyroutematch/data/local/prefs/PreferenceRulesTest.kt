package com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs

import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preference rules the login, headers and token refresh lean on. */
@RunWith(RobolectricTestRunner::class)
class PreferenceRulesTest {

    @Test
    fun accessTokenReadsWithBearerPrefixAndUserIdZeroReadsAsNone() {
        val prefs = TestGraph("http://localhost:1/agencyinfo/").prefs
        prefs.setAccessToken("abc")
        assertEquals("Bearer: abc", prefs.getAccessToken())
        prefs.setAccessToken(null)
        assertNull(prefs.getAccessToken())

        prefs.setCurrentUserId(1001)
        assertEquals(1001, prefs.getCurrentUserId())
        prefs.setCurrentUserId(0)
        assertNull(prefs.getCurrentUserId())
    }
}
