/*
 * Callbacks the pickup details view model makes on its screen: show or hide the passenger actions
 * list, report a main-passenger no-show, and push a seat's result.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride

interface PickupDetailsNavigator {

    fun showPassengerActionsList()

    fun hidePassengerActionsList()

    fun onMainPassengerNoShowClicked()

    /**
     * The seat is nullable because callers pass seat.value, which stays null until a seat is
     * posted.
     */
    fun updateSeat(
        seat: Ride.Seat?, boarded: Boolean, noShow: Boolean,
        paymentType: PassengerActionItem?, noShowReason: PassengerActionItem?)

}
