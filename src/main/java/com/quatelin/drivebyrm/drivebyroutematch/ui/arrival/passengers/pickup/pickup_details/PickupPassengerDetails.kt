/*
 * Mutable record of one passenger's pickup result at a position: boarded or no-show, with an
 * optional payment type or reason.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem

data class PickupPassengerDetails(
    var position: Int,
    var boarded: Boolean,
    var paymentType: PassengerActionItem?,
    var noShow: Boolean,
    var noShowReason: PassengerActionItem?
)
