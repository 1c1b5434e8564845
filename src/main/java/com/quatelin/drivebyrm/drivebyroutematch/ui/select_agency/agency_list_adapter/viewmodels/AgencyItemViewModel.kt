/*
 * Backs one agency row. The name field is set once from the item, and a click passes the whole
 * item to the listener supplied at construction.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels

import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem

class AgencyItemViewModel(private val agencyItem: AgencyItem,
                          private val mListener: AgencyItemViewModelListener) {

    val name: ObservableField<String> = ObservableField(agencyItem.name)

    fun onItemClick() {
        mListener.onItemClick(agencyItem)
    }

    interface AgencyItemViewModelListener {
        fun onItemClick(agency: AgencyItem)
    }
}
