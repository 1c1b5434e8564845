/*
 * Implements PreferencesHelper on top of a private SharedPreferences file whose name is injected.
 * Each value lives under a fixed key from the companion object. Agency and ProfileResponse objects
 * are stored as Gson JSON strings. Every write uses apply(), so it is visible in memory at once
 * and saved to disk asynchronously.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.ProfileResponse
import com.quatelin.drivebyrm.drivebyroutematch.di.PreferenceInfo

import javax.inject.Inject

class AppPreferencesHelper @Inject constructor(
        mContext: Context, private val mGson: Gson,
        @PreferenceInfo prefFileName: String) : PreferencesHelper {
    /**
     * Opened once at construction; instances built with the same file name share the same stored
     * data.
     */
    private val mPrefs: SharedPreferences = mContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * The getter adds a "Bearer: " prefix but the setter stores the raw token. For example,
     * setAccessToken("abc") then getAccessToken() gives "Bearer: abc", and passing that back into
     * the setter would double the prefix.
     */
    override fun getAccessToken(): String? = if (mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null) != null) "Bearer: " + mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null) else null
    override fun setAccessToken(accessToken: String?) = mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()

    override fun getRefreshToken(): String? = mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null)
    override fun setRefreshToken(refreshToken: String?) = mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply()

    override fun getSessionId(): String? = mPrefs.getString(PREF_KEY_SESSION_ID, null)
    override fun setSessionId(sessionId: String?) = mPrefs.edit().putString(PREF_KEY_SESSION_ID, sessionId).apply()

    /**
     * If the key is unset, getString gives null and Gson returns null. setAgency(null) stores the
     * text "null", which also reads back as null.
     */
    override fun getAgency(): Agency? = mGson.fromJson(mPrefs.getString(PREF_KEY_AGENCY_ABREV, null), Agency::class.java)
    override fun setAgency(agency: Agency?) = mPrefs.edit().putString(PREF_KEY_AGENCY_ABREV, mGson.toJson(agency)).apply()

    override fun getOnBoardDeviceID(): String? = mPrefs.getString(PREF_KEY_ON_BOARD_DEVICE_ID, null)
    override fun setOnBoardDeviceID(deviceID: String?) = mPrefs.edit().putString(PREF_KEY_ON_BOARD_DEVICE_ID, deviceID).apply()

    /**
     * An unset vehicle ID reads as 0 and is returned as-is, unlike the user ID below, which maps 0
     * to null.
     */
    override fun getVehicleID(): Int = mPrefs.getInt(PREF_KEY_VEHICLE_ID, 0)
    override fun setVehicleID(vehicleID: Int) = mPrefs.edit().putInt(PREF_KEY_VEHICLE_ID, vehicleID).apply()

    // A stored 0 stands for "no current user"
    override fun getCurrentUserId(): Int? {
            val userId = mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, 0)
            return if (userId == 0) null else userId
        }
    /**
     * null is written as 0, so setCurrentUserId(null) makes the getter return null. A real ID of 0
     * would read back as null too.
     */
    override fun setCurrentUserId(currentUserId: Int?) {
            val id = currentUserId ?: 0
            mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, id).apply()
        }

    /**
     * Same JSON round trip as the agency: a missing key or a stored "null" both read back as null.
     */
    override fun getCurrentUserProfile(): ProfileResponse? = mGson.fromJson(mPrefs.getString(PREF_KEY_USER_PROFILE, null), ProfileResponse::class.java)
    override fun setCurrentUserProfile(userProfile: ProfileResponse?) = mPrefs.edit().putString(PREF_KEY_USER_PROFILE, mGson.toJson(userProfile)).apply()

    /**
     * Returns the raw Int rather than the enum, defaulting to LOGGED_IN_MODE_LOGGED_OUT.type (0).
     * Callers must match it against LoggedInMode.type.
     */
    override fun getCurrentUserLoggedInMode(): Int {
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type)
    }


    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type).apply()
    }

    override fun getMapboxDownloadedTileVersion(): String? = mPrefs.getString(PREF_KEY_TILE_VERSION, null)
    override fun setMapboxDownloadedTileVersion(tileVersion: String?) = mPrefs.edit().putString(PREF_KEY_TILE_VERSION, tileVersion).apply()

    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unreachable.
     */
    companion object {

        private val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        private val PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID"
        // Despite the name, this key holds the whole Agency as JSON.
        private val PREF_KEY_AGENCY_ABREV = "PREF_KEY_AGENCY_ABREV"

        private val PREF_KEY_ON_BOARD_DEVICE_ID = "PREF_KEY_ON_BOARD_DEVICE_ID"
        private val PREF_KEY_VEHICLE_ID = "PREF_KEY_VEHICLE_ID"
        private val PREF_KEY_USER_PROFILE = "PREF_KEY_USER_PROFILE"
        private val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        private val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        private val PREF_KEY_TILE_VERSION = "PREF_KEY_TILE_VERSION"
    }
}
