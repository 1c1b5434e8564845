/*
 * Holds the values bound into one pick-up row, worked out once in init from the ride: name,
 * initials, price and mobility-aid items. The click handlers take the ride passed from the layout.
 * They set the yes and no flags so that at most one is on, then forward the ride to the listener.
 * A null ride still changes the flags but notifies no one. The no-show callback also passes this
 * view model, so the listener can change its flags afterwards.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidSecondary

/**
 * Wraps one pick-up ride for a list row and passes its clicks, with the wrapped ride, to the
 * listener.
 */
class PickupPassengerItemViewModel(private val mRide: Ride,
                                   val mListener: PickupPassengerItemViewModelListener) {

    val rideObservable = ObservableField<Ride>(mRide)
    val passengerNameObservable = ObservableField<String>()
    val passengerInitialsObservable = ObservableField<String>()
    /**
     * The ride's total: the sum of its seats' prices.
     */
    val priceObservable = ObservableField<Double>()
    /**
     * The main passenger's (first seat's) aids as primary items, the companions' as secondary.
     */
    val mobilityAidsObservable = ObservableField<List<MobilityAidListItem>>()
    val yesButtonSelected = ObservableBoolean(false)
    val noButtonSelected = ObservableBoolean(false)

    init {
        // A missing rider or name part becomes an empty string. For example, first name "jo" with
        // no last name gives the name "jo" after trim and the initials "J".
        val firstName = mRide.rider?.firstName ?: ""
        val lastName = mRide.rider?.lastName ?: ""
        passengerNameObservable.set("$firstName $lastName".trim())
        passengerInitialsObservable.set(
            (firstName.take(1) + lastName.take(1)).toUpperCase()
        )
        // A seat with no price counts as 0.0, and a ride with no seats totals 0.0. For example,
        // seats priced 12.5 and 7.5 give 20.0.
        priceObservable.set(mRide.seats?.sumByDouble { it.price ?: 0.0 } ?: 0.0)
        val mobilityAids = ArrayList<MobilityAidListItem>()
        // Seat order matters here: only aids on the seat at index 0 become MobilityAidPrimary. For
        // example, seats [wheelchair] and [cane] give one primary item followed by one secondary
        // item.
        mRide.seats?.forEachIndexed { index, seat ->
            seat.mobilityAids?.forEach { mobilityAid ->
                mobilityAids.add(if (index == 0) MobilityAidPrimary(mobilityAid.name) else MobilityAidSecondary(mobilityAid.name))
            }
        }
        mobilityAidsObservable.set(mobilityAids)
    }

    fun onYesButtonClick(ride: Ride?) {
        yesButtonSelected.set(true)
        noButtonSelected.set(false)
        ride?.let { mListener.onBoardedSelected(it) }
    }

    /**
     * The listener may refuse the no-show and turn noButtonSelected off again.
     */
    fun onNoButtonClick(ride: Ride?) {
        noButtonSelected.set(true)
        yesButtonSelected.set(false)
        ride?.let { mListener.onNoShowSelected(it, this) }
    }

    fun onRideStatusClicked(ride: Ride?) {
        ride?.let { mListener.onRideStatusClick(it) }
    }

    fun onCommentClick(ride: Ride?) {
        ride?.let { mListener.onCommentsSelected(it) }
    }

    interface PickupPassengerItemViewModelListener {
        fun onBoardedSelected(ride: Ride)
        fun onNoShowSelected(ride: Ride, itemViewModel: PickupPassengerItemViewModel)
        fun onRideStatusClick(ride: Ride)
        fun onCommentsSelected(ride: Ride)
    }
}
