package com.quatelin.drivebyrm.drivebyroutematch.data.models

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.drivebyrm.drivebyroutematch.data.models.room.BaseRoomModel

/**
 * A payment action from the API, e.g. {"id": 3, "payment_action": "Cash", "no_show": false}. The
 * API id becomes the row id, so it is the id sent back when a seat's payment type is updated.
 * no_show marks the actions that are no-show reasons rather than payment types.
 */
@Entity(tableName = "payment_actions")
class PaymentAction : BaseRoomModel() {
    @SerializedName("payment_action")
    @Expose
    var paymentAction: String? = null

    @SerializedName("no_show")
    @Expose
    var noShow: Boolean = false
}
