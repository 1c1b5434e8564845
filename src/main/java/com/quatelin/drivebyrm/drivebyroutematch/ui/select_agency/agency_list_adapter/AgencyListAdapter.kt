/*
 * Feeds a RecyclerView with an agency list split by letter headers and also serves as a
 * SectionIndexer for fast-scroll letter jumps. getItemViewType turns each item's type code into a
 * view type, onCreateViewHolder inflates the matching data-binding layout, and each holder builds
 * its own item view model on bind. A null or empty list shows a single placeholder row. Agency
 * clicks travel from the item view model to its holder and then to the listener given to
 * setListener.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyEmptyViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyHeaderBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyViewBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewHolder
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AlphabetHeader
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel

/**
 * mAgencyList may be null, which shows only the placeholder, but addItems, clearItems, getSections
 * and the binding of real rows all dereference it with !!, so those need a non-null list.
 */
class AgencyListAdapter(val mAgencyList: MutableList<AgencyListItem>?) : RecyclerView.Adapter<BaseViewHolder>(), SectionIndexer {

    /**
     * Stays null until setListener is called; agency clicks before then are dropped by the safe
     * call.
     */
    private var mListener : AgencyListAdapterListener? = null

    fun setListener(listener: AgencyListAdapterListener) {
        this.mListener = listener
    }

    /**
     * Returns the list size, or 1 when the list is null or empty so that a single placeholder row
     * is laid out.
     */
    override fun getItemCount(): Int {
        return when (mAgencyList) {
            null -> {
                1
            }
            else -> if (mAgencyList.size > 0) mAgencyList.size else 1
        }
    }

    // Item type 0 is an alphabet header, item type 1 an agency
    override fun getItemViewType(position: Int): Int {
        // Type codes and view-type numbers differ: code 0 becomes VIEW_TYPE_HEADER (2) and code 1
        // VIEW_TYPE_AGENCY (1); any other code, and the placeholder row, fall through to
        // VIEW_TYPE_EMPTY (0).
        if (mAgencyList != null && mAgencyList.isNotEmpty()) {
            if (mAgencyList[position].getType() == 0)
                return VIEW_TYPE_HEADER
            else if (mAgencyList[position].getType() == 1)
                return VIEW_TYPE_AGENCY
        }
        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            VIEW_TYPE_AGENCY -> {
                val binding = ItemAgencyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AgencyViewHolder(binding)
            }
            VIEW_TYPE_HEADER -> {
                val binding = ItemAgencyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AlphabetViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = ItemAgencyEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemAgencyEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Appends after any existing rows and redraws the whole list; the adapter does no sorting, so
     * callers must pass items already ordered with their headers.
     */
    fun addItems(agencyList: List<AgencyListItem>) {
        mAgencyList!!.addAll(agencyList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mAgencyList!!.clear()
    }

    inner class AgencyViewHolder(private val mBinding: ItemAgencyViewBinding): BaseViewHolder(mBinding.root),
                                                                        AgencyItemViewModel.AgencyItemViewModelListener {

        private var mAgencyItemViewModel : AgencyItemViewModel? = null

        /**
         * The cast to AgencyItem relies on getItemViewType sending only type-1 items to this
         * holder; a fresh view model is made on every bind, with this holder as its click
         * listener.
         */
        override fun onBind(position: Int) {
            val agencyListItem = mAgencyList!![position]
            val agencyItem = agencyListItem as AgencyItem
            mAgencyItemViewModel = AgencyItemViewModel(agencyItem, this)

            mBinding.viewModel = mAgencyItemViewModel
            // Runs the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous agency.
            mBinding.executePendingBindings()
        }

        override fun onItemClick(agency: AgencyItem) {
            mListener?.onAgencySelected(agency)
        }
    }

    inner class AlphabetViewHolder(private val mBinding: ItemAgencyHeaderBinding): BaseViewHolder(mBinding.root) {

        private var mAlphabetHeaderViewModel: AlphabetHeaderViewModel? = null

        override fun onBind(position: Int) {
            val alphabetItem= mAgencyList!![position]
            // Safe only because getItemViewType routes only header items (type code 0) to this
            // holder.
            val alphabetHeader = alphabetItem as AlphabetHeader
            mAlphabetHeaderViewModel = AlphabetHeaderViewModel(alphabetHeader)

            mBinding.viewModel = mAlphabetHeaderViewModel
            mBinding.executePendingBindings()
        }

    }

    inner class EmptyViewHolder(private val mBinding: ItemAgencyEmptyViewBinding): BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            val emptyItemViewModel = AgencyEmptyItemViewModel()
            mBinding.viewModel = emptyItemViewModel
        }
    }

    interface AgencyListAdapterListener {
        fun onAgencySelected(agency: AgencyItem)
    }

    /**
     * Collects header letters in list order, one per header, so duplicate headers give duplicate
     * sections; the array is rebuilt on every call.
     */
    override fun getSections(): Array<String> {
        val sections = ArrayList<String>()
        for (i in mAgencyList!!.indices) {
            if (mAgencyList[i].getType() == 0) {
                val alphabetHeader = mAgencyList[i] as AlphabetHeader
                sections.add(alphabetHeader.letter)
            }
        }
        return sections.toTypedArray()
    }

    override fun getSectionForPosition(position: Int): Int {
        var currentPosition = position
        // Positions past the end are clamped to the last row; for example, position 10 in a
        // four-row list is read as 3.
        if (currentPosition >= itemCount)
            currentPosition = itemCount - 1

        // The empty placeholder row is in no section.
        val item = mAgencyList?.getOrNull(currentPosition) ?: return -1
        // Read only after the null check above, because getSections dereferences the list with !!
        // and would throw on a null list.
        val currentSections = sections
        var currentLetter: String

        // An agency row is placed by the first character of its name and a header by its letter;
        // the match below is exact and case-sensitive, so an agency named "acme" finds no section
        // "A" and the method returns -1.
        currentLetter = when (item.getType()) {
            1 -> {
                val agencyItem = item as AgencyItem
                val name = agencyItem.name
                name.substring(0, 1)
            }
            0 -> {
                val header = item as AlphabetHeader
                header.letter
            }
            else -> ""
        }

        // Example: for rows [A, Acme, B, Bolt] the sections are [A, B]; position 3 gives "B",
        // which matches index 1. The first matching section wins.
        for (i in currentSections.indices) {
            if (currentSections[i] == currentLetter)
                return i
        }

        return -1
    }

    // The section index points into getSections(); that section's letter is matched by character
    // code against each header's first letter
    override fun getPositionForSection(sectionIndex: Int): Int {
        // An out-of-range section index returns -1 here; for sections [A, B], index 1 gives code
        // 66 and the scan below returns 2, the position of header B.
        val sectionAscii = sections.getOrNull(sectionIndex)?.toUpperCase()?.toCharArray()?.get(0)?.toInt() ?: return -1
        for (i in 0 until mAgencyList!!.size) {
            val item = mAgencyList[i]
            if (item.getType() == 0) {
                val header = item as AlphabetHeader
                val firstCharacter = header.letter
                val firstCharacterUpperCase = firstCharacter.toUpperCase()
                // A header "a" becomes "A" and matches the section "a" or "A".
                val charAscii = firstCharacterUpperCase.toCharArray()[0].toInt()

                if (charAscii == sectionAscii)
                    return i
            }
        }

        // No header matched the requested section.
        return -1
    }

    /**
     * These values must stay distinct, because onCreateViewHolder picks the layout by matching on
     * them.
     */
    companion object {
        const val VIEW_TYPE_AGENCY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_EMPTY = 0
    }
}
