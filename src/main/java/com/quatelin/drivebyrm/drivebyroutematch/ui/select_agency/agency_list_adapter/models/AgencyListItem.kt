package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models

/**
 * A row of the agency list: type 0 is an AlphabetHeader, type 1 an AgencyItem.
 */
interface AgencyListItem {
    fun getType(): Int
}
