package com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.ProfileResponse

interface PreferencesHelper {

    var accessToken: String?

    var refreshToken: String?

    var sessionId: String?

    var agency: Agency?

    var onBoardDeviceID: String?

    var vehicleID: Int

    /**
     * Null means no signed-in user.
     */
    var currentUserId: Int?

    var currentUserProfile: ProfileResponse?

    fun getCurrentUserLoggedInMode(): Int

    /**
     * Stores mode.type; getCurrentUserLoggedInMode returns that Int, not the enum.
     */
    fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode)

    var mapboxDownloadedTileVersion: String?
}
