/*
 * Feeds a RecyclerView with passenger action rows. Each row inflates an item binding, and every
 * bind builds a fresh PassengerActionItemViewModel with the holder as its click listener. A click
 * passes from that view model through the holder to the adapter's optional mListener. The list
 * passed in is changed in place by addItems and clearItems, which both expect it to be non-null.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPassengerActionBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewHolder

class PassengerActionsAdapter(val mPassengerActions: MutableList<PassengerActionItem>?) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var mListener: PassengerActionsAdapterListener? = null

    /**
     * A null list and an empty one both count as zero rows.
     */
    override fun getItemCount(): Int =
        when (mPassengerActions != null && mPassengerActions.size > 0) {
            true -> mPassengerActions.size
            false -> 0
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemPassengerActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentActionViewHolder(binding)
    }

    fun addItems(passengerActions: List<PassengerActionItem>) {
        // The list must be non-null here, or !! throws, and every row is then refreshed.
        mPassengerActions!!.addAll(passengerActions)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // No change notification follows, so the adapter must be notified before rows on screen
        // show the cleared list.
        mPassengerActions!!.clear()
    }

    inner class PaymentActionViewHolder(private val mBinding: ItemPassengerActionBinding) :
        BaseViewHolder(mBinding.root), PassengerActionItemViewModel.PaymentActionItemViewModelListener {

        private var mPassengerActionItemViewModel: PassengerActionItemViewModel? = null

        override fun onBind(position: Int) {
            val passengerAction = mPassengerActions!![position]
            // A new view model is built on every bind, so a recycled holder reports the item at
            // its latest position.
            mPassengerActionItemViewModel = PassengerActionItemViewModel(
                passengerAction,
                this
            )
            mBinding.viewModel = mPassengerActionItemViewModel

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            mBinding.executePendingBindings()
        }

        override fun onItemClick(passengerAction: PassengerActionItem) {
            // Clicks are dropped while no listener is set.
            if (mListener != null) {
                mListener!!.onPassengerActionSelected(passengerAction)
            }
        }
    }


    interface PassengerActionsAdapterListener {
        fun onPassengerActionSelected(passengerAction: PassengerActionItem)
    }

}
