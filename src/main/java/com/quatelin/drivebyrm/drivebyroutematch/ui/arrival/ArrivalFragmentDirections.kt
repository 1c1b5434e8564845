/*
 * Builds the two argument-free navigation actions that leave the arrival screen, one to the map
 * and one to pickup details, from generated action ids.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quatelin.drivebyrm.drivebyroutematch.R

class ArrivalFragmentDirections private constructor() {
    companion object {
        fun actionArrivalFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_arrivalFragment_to_mapFragment)

        fun actionArrivalFragmentToPickupDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_arrivalFragment_to_pickupDetailsFragment)
    }
}
