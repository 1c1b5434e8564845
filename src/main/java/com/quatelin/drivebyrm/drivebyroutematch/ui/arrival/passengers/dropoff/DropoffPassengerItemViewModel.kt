package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff

import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidSecondary

/**
 * Wraps one drop-off ride for a list row.
 */
class DropoffPassengerItemViewModel(private val mRide: Ride) {

    val rideObservable = ObservableField<Ride>(mRide)
    val passengerNameObservable = ObservableField<String>()
    val passengerInitialsObservable = ObservableField<String>()
    /**
     * The number of seats on the ride, e.g. 3 for a passenger with two companions.
     */
    val seatCountObservable = ObservableField<Int>()
    /**
     * The main passenger's (first seat's) aids as primary items, the companions' as secondary.
     */
    val mobilityAidsObservable = ObservableField<List<MobilityAidListItem>>()

    init {
        val firstName = mRide.rider?.firstName ?: ""
        val lastName = mRide.rider?.lastName ?: ""
        passengerNameObservable.set("$firstName $lastName".trim())
        passengerInitialsObservable.set(
            (firstName.take(1) + lastName.take(1)).toUpperCase()
        )
        seatCountObservable.set(mRide.seats?.size ?: 0)
        val mobilityAids = ArrayList<MobilityAidListItem>()
        mRide.seats?.forEachIndexed { index, seat ->
            seat.mobilityAids?.forEach { mobilityAid ->
                mobilityAids.add(if (index == 0) MobilityAidPrimary(mobilityAid.name) else MobilityAidSecondary(mobilityAid.name))
            }
        }
        mobilityAidsObservable.set(mobilityAids)
    }
}
