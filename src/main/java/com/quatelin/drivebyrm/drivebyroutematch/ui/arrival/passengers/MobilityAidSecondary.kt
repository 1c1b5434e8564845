package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers

/**
 * A mobility aid of a companion.
 */
class MobilityAidSecondary(val name: String?) : MobilityAidListItem {
    override fun getType(): Int = MobilityAidListItem.TYPE_SECONDARY
}
