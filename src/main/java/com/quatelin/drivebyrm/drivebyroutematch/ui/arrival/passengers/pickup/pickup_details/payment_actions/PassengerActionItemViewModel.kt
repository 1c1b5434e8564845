/*
 * Holds one passenger action for data binding and reports clicks on it to the listener given at
 * construction.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions

import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem

class PassengerActionItemViewModel(private val mPassengerActionItem: PassengerActionItem,
                                   val mListener: PaymentActionItemViewModelListener) {

    val passengerActionObservable: ObservableField<PassengerActionItem>

    init {
        passengerActionObservable = ObservableField(mPassengerActionItem)
    }

    /**
     * Sends the item given to the constructor, not the observable's current value, to the
     * listener.
     */
    fun onItemClick() {
        mListener.onItemClick(mPassengerActionItem)
    }

    interface PaymentActionItemViewModelListener {
        fun onItemClick(passengerAction: PassengerActionItem)
    }

}
