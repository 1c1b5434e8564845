/*
 * Lists mobility aids in a RecyclerView, choosing a row layout from each item's type.
 * getItemViewType turns item type 0 into view type 1 and item type 1 into view type 2.
 * onCreateViewHolder inflates the matching layout, and each holder reads the list at its bound
 * position and casts the item back to the class its view type implies. When the list is null or
 * empty, the count and the view type both fall back to the single placeholder row.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidEmptyViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidPrimaryBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidSecondaryBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewHolder

/**
 * A null or empty list still shows one row, the empty placeholder.
 */
class MobilityAidsAdapter(val mMobilityAids: MutableList<MobilityAidListItem>?) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int {
        return when (mMobilityAids) {
            // For example, an empty list gives a count of 1, and position 0 then gets
            // VIEW_TYPE_EMPTY.
            null -> 1
            else -> if (mMobilityAids.size > 0) mMobilityAids.size else 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mMobilityAids != null && mMobilityAids.isNotEmpty()) {
            if (mMobilityAids[position].getType() == MobilityAidListItem.TYPE_PRIMARY)
                return VIEW_TYPE_PRIMARY
            else if (mMobilityAids[position].getType() == MobilityAidListItem.TYPE_SECONDARY)
                return VIEW_TYPE_SECONDARY
        }
        // An item whose type is neither constant also reaches this line and is shown as the
        // placeholder.
        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRIMARY -> {
                val binding = ItemMobilityAidPrimaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PrimaryViewHolder(binding)
            }
            VIEW_TYPE_SECONDARY -> {
                val binding = ItemMobilityAidSecondaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SecondaryViewHolder(binding)
            }
            else -> {
                val binding = ItemMobilityAidEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    fun addItems(mobilityAids: List<MobilityAidListItem>) {
        // Requires the adapter to have been built with a list; !! throws NullPointerException on
        // null.
        mMobilityAids!!.addAll(mobilityAids)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mMobilityAids!!.clear()
    }

    inner class PrimaryViewHolder(private val mBinding: ItemMobilityAidPrimaryBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // The cast holds because this holder is only created for VIEW_TYPE_PRIMARY, which is
            // chosen only for TYPE_PRIMARY items. executePendingBindings applies the values now,
            // so the row is measured with its content.
            mBinding.viewModel = mMobilityAids!![position] as MobilityAidPrimary
            mBinding.executePendingBindings()
        }
    }

    inner class SecondaryViewHolder(private val mBinding: ItemMobilityAidSecondaryBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            mBinding.viewModel = mMobilityAids!![position] as MobilityAidSecondary
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(mBinding: ItemMobilityAidEmptyViewBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // The placeholder shows a fixed text.
        }
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PRIMARY = 1
        const val VIEW_TYPE_SECONDARY = 2
    }
}
