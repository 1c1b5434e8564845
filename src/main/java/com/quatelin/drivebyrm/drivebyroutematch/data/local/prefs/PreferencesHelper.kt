/*
 * Declares get/set pairs for values kept between runs: auth tokens, session, agency, on-board
 * device, vehicle, current user, login mode and downloaded map tile version. Nullable types let a
 * value be absent. AppPreferencesHelper implements this, and DataManager extends it.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.ProfileResponse

interface PreferencesHelper {

    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String?)

    fun getRefreshToken(): String?
    fun setRefreshToken(refreshToken: String?)

    fun getSessionId(): String?
    fun setSessionId(sessionId: String?)

    fun getAgency(): Agency?
    fun setAgency(agency: Agency?)

    fun getOnBoardDeviceID(): String?
    fun setOnBoardDeviceID(onBoardDeviceID: String?)

    /**
     * Non-null Int, so an implementation must pick a default for an unset ID; AppPreferencesHelper
     * uses 0.
     */
    fun getVehicleID(): Int
    fun setVehicleID(vehicleID: Int)

    fun getCurrentUserId(): Int?
    fun setCurrentUserId(currentUserId: Int?)

    fun getCurrentUserProfile(): ProfileResponse?
    fun setCurrentUserProfile(currentUserProfile: ProfileResponse?)

    /**
     * Read back as an Int but written as the enum, so the Int is the LoggedInMode.type value.
     */
    fun getCurrentUserLoggedInMode(): Int

    fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode)

    fun getMapboxDownloadedTileVersion(): String?
    fun setMapboxDownloadedTileVersion(mapboxDownloadedTileVersion: String?)
}
