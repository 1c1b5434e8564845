package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import android.content.Context

import dagger.Module
import dagger.Provides

/**
 * Each injection builds its own adapter, starting from an empty list.
 */
@Module
class PickupPassengersFragmentModule {
    /**
     * Provides a newly created instance of the PickupPassengersAdapter for use by the Dagger Framework
     * if it wants to create a new PickupPassengersFragment
     */
    @Provides
    internal fun providePickupPassengersAdapter(context: Context): PickupPassengersAdapter =
        PickupPassengersAdapter(ArrayList(), context)
}
