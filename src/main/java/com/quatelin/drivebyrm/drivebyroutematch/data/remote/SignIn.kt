/*
 * Sign-in request body that carries the agency abbreviation, identifier and secret, with equals
 * and hashCode comparing all three fields by value.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object SignIn {

    class SignInRequest(
            @Expose
            @SerializedName("agency_abrv")
            val agency: String?,
            @Expose
            @SerializedName("identifier")
            val identifier: String?,
            @Expose
            @SerializedName("secret")
            val secret: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so null or a subclass instance returns false.
            if (other == null || javaClass != other.javaClass) return false

            other as SignInRequest

            if (agency != other.agency) return false
            if (identifier != other.identifier) return false
            if (secret != other.secret) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the field hashes with a multiplier of 31, with each null field adding 0, so a
            // request whose fields are all null hashes to 0.
            var result = agency?.hashCode() ?: 0
            result = 31 * result + (identifier?.hashCode() ?: 0)
            result = 31 * result + (secret?.hashCode() ?: 0)
            return result
        }
    }
}
