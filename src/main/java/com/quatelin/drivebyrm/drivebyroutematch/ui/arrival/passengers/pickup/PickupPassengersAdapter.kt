/*
 * Shows pick-up rides in a RecyclerView, one bound row per ride, or a single placeholder row when
 * there are none. Each ride row builds its own PickupPassengerItemViewModel. Its clicks come back
 * to the row's holder, which passes them on to the adapter's listener if one is set. The ride list
 * is handed in by the caller and changed in place by addItems and clearItems, so the caller's list
 * and the adapter's list are the same object.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPickupPassengerEmptyViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPickupPassengerViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewHolder

/**
 * A null or empty list still shows one row, the empty placeholder.
 */
class PickupPassengersAdapter(val mPickupRides: MutableList<Ride>?, val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var mListener: PickupPassengersAdapterListener? = null

    fun setListener(listener: PickupPassengersAdapterListener) {
        this.mListener = listener
    }

    override fun getItemCount(): Int {
        // For example, null or an empty list gives 1 and three rides give 3. getItemViewType must
        // agree with this count so that row 0 of an empty list is never bound as a ride.
        return when (mPickupRides) {
            null -> 1
            else -> if (mPickupRides.size > 0) mPickupRides.size else 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not on the position. Either every row is a ride row,
        // or the single row is the placeholder.
        if (mPickupRides != null && mPickupRides.isNotEmpty()) {
            return VIEW_TYPE_PICKUP
        }
        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_PICKUP -> {
                val binding = ItemPickupPassengerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickupPassengerViewHolder(binding)
            }
            else -> {
                val binding = ItemPickupPassengerEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    fun addItems(pickupRides: List<Ride>) {
        // The list must be non-null or this throws NullPointerException. The whole list is redrawn
        // afterwards.
        mPickupRides!!.addAll(pickupRides)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // This sends no change notification. The RecyclerView shows the cleared list only after a
        // later notify, such as the one in addItems.
        mPickupRides!!.clear()
    }

    inner class PickupPassengerViewHolder(private val mBinding: ItemPickupPassengerViewBinding) :
        BaseViewHolder(mBinding.root), PickupPassengerItemViewModel.PickupPassengerItemViewModelListener {

        private var mPickupPassengerItemViewModel: PickupPassengerItemViewModel? = null

        init {
            // Each row lists its passengers' mobility aids side by side.
            mBinding.recyclerMobilityAidList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.recyclerMobilityAidList.adapter = MobilityAidsAdapter(ArrayList())
        }

        override fun onBind(position: Int) {
            // Only ride rows reach this point, so position is always within the list's size.
            val ride = mPickupRides!![position]
            // A new view model on every bind, so a recycled holder never keeps the previous ride.
            mPickupPassengerItemViewModel = PickupPassengerItemViewModel(ride, this)

            mBinding.viewModel = mPickupPassengerItemViewModel
            mBinding.executePendingBindings()
        }

        /**
         * All four callbacks forward to the adapter's listener. If no listener is set, the click
         * is dropped.
         */
        override fun onBoardedSelected(ride: Ride) {
            mListener?.onBoardedSelected(ride)
        }

        override fun onNoShowSelected(ride: Ride, itemViewModel: PickupPassengerItemViewModel) {
            mListener?.onNoShowSelected(ride, itemViewModel)
        }

        override fun onRideStatusClick(ride: Ride) {
            mListener?.onRideStatusClick(ride)
        }

        override fun onCommentsSelected(ride: Ride) {
            mListener?.onCommentsSelected(ride)
        }
    }

    inner class EmptyViewHolder(mBinding: ItemPickupPassengerEmptyViewBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // The placeholder shows a fixed text.
        }
    }

    interface PickupPassengersAdapterListener {
        fun onBoardedSelected(ride: Ride)
        fun onNoShowSelected(ride: Ride, itemViewModel: PickupPassengerItemViewModel?)
        fun onRideStatusClick(ride: Ride)
        fun onCommentsSelected(ride: Ride)
    }

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them. Any type
         * other than VIEW_TYPE_PICKUP builds the placeholder.
         */
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PICKUP = 1
    }
}
