/*
 * Makes two profile requests through AppDataManager against MockTransit and compares the headers
 * each one carried. Robolectric's TelephonyManager shadow is given operator names and a country
 * code first, so the device headers have known values. The agency RVT is not set here; it comes
 * from the state mock.graph() prepares. Between the two calls the test clears both the agency and
 * the access token.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit
import com.quatelin.drivebyrm.drivebyroutematch.MockTransit.Companion.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The headers HeaderInterceptor puts on every request of the app's OkHttp client. */
@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {

    @Test
    fun everyRequestCarriesDeviceSessionAgencyAndAuthorizationHeaders() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setNetworkOperatorName("Op")
        shadowOf(telephony).setSimOperatorName("Sim")
        shadowOf(telephony).setNetworkCountryIso("us")
        val mock = MockTransit()
        try {
            val dm = mock.graph().dataManager
            dm.setAccessToken("tok")
            mock.on("GET", "profile/api/v1/profile", json(200, "{}"), json(200, "{}"))

            // blockingGet waits for the response, so this request is recorded before the state
            // changes.
            dm.getProfile("1").blockingGet()
            dm.setAgency(null)
            dm.setAccessToken(null)
            dm.getProfile("1").blockingGet()

            // The destructuring needs at least two recorded requests.
            val (first, second) = mock.requests
            val expected = mapOf(
                "rm-client-type" to "moddriver-android", "rm-device-brand" to Build.BRAND,
                "rm-device-model" to Build.MODEL, "rm-network-country-code" to "us", "rm-sim-operator" to "Sim",
                "rm-network-operator" to "Op", "rm-os" to "Android", "rm-os-version" to Build.VERSION.SDK_INT.toString(),
                "rm-agency" to "RVT", "rm-app-session-id" to dm.getSessionId(), "Authorization" to "Bearer: tok"
            )
            // Passing the name as the message shows which header failed.
            expected.forEach { (name, value) -> assertEquals(name, value, first.getHeader(name)) }
            // The correlation id must be an uppercase-hex UUID in the 8-4-4-4-12 layout.
            assertTrue(first.getHeader("rm-correlation-id")!!.matches(Regex("[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}")))

            // The session id is made once; the correlation id is new on each request.
            assertEquals(dm.getSessionId(), second.getHeader("rm-app-session-id"))
            assertNotEquals(first.getHeader("rm-correlation-id"), second.getHeader("rm-correlation-id"))
            // With agency and token null, these headers are left off instead of being sent empty.
            assertNull(second.getHeader("rm-agency"))
            assertNull(second.getHeader("Authorization"))
        } finally {
            mock.shutdown()
        }
    }
}
