/*
 * An agency row of the selection list; mapToAgency copies its abbreviation, name and nullable
 * location into a new Agency.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models

import android.location.Location
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency

class AgencyItem(val abbreviation: String,
                 val name: String,
                 val location: Location?) : AgencyListItem {

    override fun getType(): Int = 1

    fun mapToAgency(): Agency {
        return Agency(abbreviation, name, location)
    }
}
