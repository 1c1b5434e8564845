package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in driver's profile, e.g. {"first_name": "Ann", "last_name": "Lee"}; kept in
 * preferences as Gson JSON.
 */
class ProfileResponse(
        @Expose
        @SerializedName("first_name")
        val first_name: String?,
        @Expose
        @SerializedName("last_name")
        val last_name: String?
)
