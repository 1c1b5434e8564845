package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers

/**
 * A row of the mobility aids list. Type 0 items are MobilityAidPrimary (the main passenger's aids)
 * and type 1 items are MobilityAidSecondary (a companion's aids).
 */
interface MobilityAidListItem {
    fun getType(): Int

    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
    }
}
