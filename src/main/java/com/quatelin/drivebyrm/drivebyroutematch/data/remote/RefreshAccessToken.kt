/*
 * Request body for the token refresh call, whose four fields are written under snake_case JSON
 * names. Equality and hashing compare field values, so two requests with the same fields count as
 * equal.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object RefreshAccessToken {
    class RefreshAccessTokenRequest(
        @Expose
        @SerializedName("grant_type")
        val grant_type: String?,
        @Expose
        @SerializedName("refresh_token")
        val refresh_token: String?,
        @Expose
        @SerializedName("user_id")
        val user_id: Int?,
        @Expose
        @SerializedName("agency")
        val agency: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only the exact same runtime class can match, so null or a subclass instance never
            // equals this one.
            if (other == null || javaClass != other.javaClass) return false

            other as RefreshAccessTokenRequest

            if (grant_type != other.grant_type) return false
            if (refresh_token != other.refresh_token) return false
            if (user_id != other.user_id) return false
            if (agency != other.agency) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0. Example: grant_type "a" (hash 97) with the rest null gives
            // 97, then 3007, 93217 and finally 2889727.
            var result = grant_type?.hashCode() ?: 0
            result = 31 * result + (refresh_token?.hashCode() ?: 0)
            result = 31 * result + (user_id?.hashCode() ?: 0)
            result = 31 * result + (agency?.hashCode() ?: 0)
            return result
        }
    }
}
