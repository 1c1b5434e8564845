/*
 * OkHttp interceptor that stamps each outgoing request with tracing, device, network, agency,
 * session and auth headers, then passes the request on down the chain. Device and network values
 * are read once, when the interceptor is built. Token, session and agency are read from
 * preferences on every request, so a sign-in or agency change applies from the next call. Most
 * header names come from string resources.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import android.content.Context
import android.os.Build

import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.utils.DeviceInfoUtil

import java.io.IOException
import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val mContext: Context,
    private val mPreferencesHelper: PreferencesHelper
) : Interceptor {
    private val DEVICE_BRAND_VALUE: String = Build.BRAND
    private val DEVICE_MODEL_VALUE: String = Build.MODEL
    private val HEADER_OPERATING_SYSTEM: String = "rm-os"
    private val HEADER_OPERATING_SYSTEM_VERSION: String = "rm-os-version"
    private val OPERATING_SYSTEM: String = "Android"
    /**
     * Captured once at construction, so a later change of carrier is not seen by this instance.
     */
    private val NETWORK_OPERATOR_VALUE: String? =
        DeviceInfoUtil.getNetworkOperator(mContext)
    private val NETWORK_COUNTRY_CODE_VALUE: String? =
        DeviceInfoUtil.getNetworkCountryCodeIso(mContext)
    private val SIM_OPERATOR_VALUE: String? =
        DeviceInfoUtil.getSimOperator(mContext)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken: String? = mPreferencesHelper.getAccessToken()
        val sessionId: String? = mPreferencesHelper.getSessionId()
        val agency: Agency? = mPreferencesHelper.getAgency()
        val agencyAbrv: String? = agency?.abbreviation
        // A fresh uppercased UUID is made for each request, so every call can be traced on its
        // own.
        val correlationID: String =
            UUID.randomUUID().toString().uppercase(Locale.getDefault())
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder
            .addHeader(mContext.getString(R.string.header_correlation_id), correlationID)
            .addHeader(
                mContext.getString(R.string.header_client_type),
                mContext.getString(R.string.header_client_type_value)
            )
            .addHeader(mContext.getString(R.string.header_device_brand), DEVICE_BRAND_VALUE)
            .addHeader(mContext.getString(R.string.header_device_model), DEVICE_MODEL_VALUE)
            .addHeader(
                mContext.getString(R.string.header_network_country_code),
                NETWORK_COUNTRY_CODE_VALUE
            )
            .addHeader(mContext.getString(R.string.header_sim_operator), SIM_OPERATOR_VALUE)
            .addHeader(HEADER_OPERATING_SYSTEM, OPERATING_SYSTEM)
            .addHeader(
                HEADER_OPERATING_SYSTEM_VERSION,
                Build.VERSION.SDK_INT.toString()
            )
        // The operator and agency headers are added only when a value exists, so the header is
        // left out rather than sent empty.
        if (NETWORK_OPERATOR_VALUE != null) {
            requestBuilder.addHeader(
                mContext.getString(R.string.header_network_operator),
                NETWORK_OPERATOR_VALUE
            )
        }
        if (agencyAbrv != null) {
            requestBuilder.addHeader(
                mContext.getString(R.string.header_agency_abbreviation),
                agencyAbrv
            )
        }
        if (sessionId != null) {
            requestBuilder.addHeader(
                mContext.getString(R.string.header_app_session_id),
                sessionId
            )
        } else {
            // The first request without a stored session creates one and persists it, and later
            // requests reuse it. The !! relies on getSessionId returning the value that was just
            // set.
            mPreferencesHelper.setSessionId(UUID.randomUUID().toString())
            requestBuilder.addHeader(
                mContext.getString(R.string.header_app_session_id),
                mPreferencesHelper.getSessionId()!!
            )
        }

        if (accessToken != null)
            // The stored token is sent as the header value exactly as stored; no scheme prefix is
            // added here.
            requestBuilder.addHeader("Authorization", accessToken)

        return chain.proceed(requestBuilder.build())
    }
}
