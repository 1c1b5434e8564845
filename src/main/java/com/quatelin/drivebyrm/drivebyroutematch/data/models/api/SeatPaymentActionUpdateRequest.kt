package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the seat update: {"id": 3}, the id of a payment type or no-show reason.
 */
class SeatPaymentActionUpdateRequest(
        @Expose
        @SerializedName("id")
        val id: Long
)
