package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.google.gson.JsonElement
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import javax.inject.Inject

/**
 * OkHttp calls this after a challenge response; returning null hands that response back to the
 * caller, and returning a request retries the call once with it.
 */
class TokenAuthenticator @Inject constructor(
    private val mPreferencesHelper: PreferencesHelper,
    private val mApiHelperHolder: ApiHelperHolder) : Authenticator{

    /**
     * Checks to response and returns request if it needs to executed again with a new access token.
     * Otherwise returns null.
     */
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        if (mApiHelperHolder.getApi() == null) {
            return null
        }

        // check that a 401 was returned
        if (response.code() != 401) {
            return null
        }

        // check that this is the first attempt at re-authenticating
        if (response.priorResponse() != null) {
            return null
        }
        // check that the request carried a bearer token
        val hasBearer = hasBearerAuthorizationToken(response)
        if (!hasBearer) {
            return null
        }

        // re-authenticate
        var refreshResponse: retrofit2.Response<JsonElement>? = null

        if (hasBearer) {
            // Cleared before refreshing, so a failed refresh leaves no access token stored.
            mPreferencesHelper.setAccessToken(null)


            // Runs synchronously on OkHttp's thread using the stored refresh token, user id and
            // agency abbreviation.
            refreshResponse = mApiHelperHolder.getApi()?.refreshAccessToken(
                    RefreshAccessToken.RefreshAccessTokenRequest(
                    "refresh_token",
                    mPreferencesHelper.getRefreshToken(),
                    mPreferencesHelper.getCurrentUserId(),
                    mPreferencesHelper.getAgency()?.abbreviation
            ))?.execute()
        }
        if (refreshResponse == null ||
                refreshResponse.body() == null ||
                refreshResponse.code() != 200) {
            return null
        }

        // get access token from response
        val accessTokenFromBody = refreshResponse.body()!!.asJsonObject["token"]
        val accessToken = accessTokenFromBody.asString

        mPreferencesHelper.setAccessToken(accessToken)

        // construct new request with new access token in header
        val authorizedRequest = response.request().newBuilder().removeHeader("Authorization").build().newBuilder()
                .addHeader("Authorization", "Bearer: $accessToken")
                .header("rm-app-session-id", response.request().header("rm-app-session-id") !!)
                .build()

        return authorizedRequest
    }

    /**
     * True only when the request's Authorization header starts with "Bearer: "; a null response or
     * a missing header gives false.
     */
    private fun hasBearerAuthorizationToken(response: Response?): Boolean {
        response?.let {

            it.request().header("Authorization")?.let {
                return it.startsWith("Bearer: ")
            }

        }
        return false
    }
}
