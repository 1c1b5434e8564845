/*
 * Shows the rides to drop off in a RecyclerView, one row each, or a single placeholder row when
 * there are none. Every position of a non-empty list gets the drop-off view type. Its holder
 * builds a DropoffPassengerItemViewModel from the ride at that position and binds it to the row
 * layout. Each row holder also owns a nested horizontal list with its own MobilityAidsAdapter.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemDropoffPassengerEmptyViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemDropoffPassengerViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewHolder

/**
 * A null or empty list still shows one row, the empty placeholder.
 */
class DropoffPassengersAdapter(val mDropoffRides: MutableList<Ride>?) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int {
        return when (mDropoffRides) {
            null -> 1
            else -> if (mDropoffRides.size > 0) mDropoffRides.size else 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mDropoffRides != null && mDropoffRides.isNotEmpty()) {
            // A non-empty list makes every position a drop-off row, so onBind only sees positions
            // below the list size.
            return VIEW_TYPE_DROPOFF
        }
        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_DROPOFF -> {
                val binding = ItemDropoffPassengerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DropoffPassengerViewHolder(binding)
            }
            else -> {
                val binding = ItemDropoffPassengerEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    fun addItems(dropoffRides: List<Ride>) {
        // Requires a list given at construction; !! throws NullPointerException on null.
        mDropoffRides!!.addAll(dropoffRides)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mDropoffRides!!.clear()
    }

    inner class DropoffPassengerViewHolder(private val mBinding: ItemDropoffPassengerViewBinding) : BaseViewHolder(mBinding.root) {

        private var mDropoffPassengerItemViewModel: DropoffPassengerItemViewModel? = null

        /**
         * Runs once per holder, so the nested adapter is created once and reused each time the
         * holder is recycled for another ride.
         */
        init {
            // Each row lists its passengers' mobility aids side by side.
            mBinding.recyclerMobilityAidList.layoutManager =
                LinearLayoutManager(mBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // The nested adapter starts from its own empty list, so it shows its one placeholder
            // row.
            mBinding.recyclerMobilityAidList.adapter = MobilityAidsAdapter(ArrayList())
        }

        override fun onBind(position: Int) {
            val ride = mDropoffRides!![position]
            // A new view model on every bind, so a recycled holder never keeps the previous ride.
            mDropoffPassengerItemViewModel = DropoffPassengerItemViewModel(ride)

            mBinding.viewModel = mDropoffPassengerItemViewModel
            // Applies the new values at once, so the row is measured with the ride's content
            // before it is laid out.
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(mBinding: ItemDropoffPassengerEmptyViewBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // The placeholder shows a fixed text.
        }
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_DROPOFF = 1
    }
}
