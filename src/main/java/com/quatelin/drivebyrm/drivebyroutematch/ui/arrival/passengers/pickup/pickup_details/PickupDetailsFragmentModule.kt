/*
 * Supplies the two list adapters for the pickup details screen through Dagger. Each one is built
 * around a new, empty ArrayList, and with no scope a new adapter is made for every injection.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter
import dagger.Module
import dagger.Provides

@Module
class PickupDetailsFragmentModule {

    @Provides
    internal fun providePaymentActionsAdapter() = PassengerActionsAdapter(ArrayList())

    @Provides
    internal fun provideMobilityAidsAdapter() = MobilityAidsAdapter(ArrayList())
}
