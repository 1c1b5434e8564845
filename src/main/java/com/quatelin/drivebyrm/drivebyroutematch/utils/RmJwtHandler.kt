package com.quatelin.drivebyrm.drivebyroutematch.utils

import android.util.Base64
import com.google.gson.JsonParser

object RmJwtHandler {

    /**
     * Reads "user_id" from the payload of a JWT (header.payload.signature, base64url). Null when
     * the payload has no user id; a token that is not a JWT throws.
     */
    fun getUserId(token: String): Int? {
        val payload = token.split(".")[1]
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
        val userId = JsonParser.parseString(json).asJsonObject.get("user_id")
        return if (userId == null || userId.isJsonNull) null else userId.asInt
    }
}
