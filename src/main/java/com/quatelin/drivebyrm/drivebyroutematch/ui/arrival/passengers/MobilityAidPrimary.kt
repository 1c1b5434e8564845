package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers

/**
 * A mobility aid of the main passenger.
 */
class MobilityAidPrimary(val name: String?) : MobilityAidListItem {
    override fun getType(): Int = MobilityAidListItem.TYPE_PRIMARY
}
