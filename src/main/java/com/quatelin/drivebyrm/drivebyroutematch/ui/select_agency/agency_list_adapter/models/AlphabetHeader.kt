/*
 * A list row that holds one letter and reports view type 0.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models

class AlphabetHeader(val letter: String) : AgencyListItem {

    override fun getType(): Int = 0
}
