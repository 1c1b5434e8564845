/*
 * Gives the drop-off passengers fragment's injector an adapter that starts with an empty list.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff

import dagger.Module
import dagger.Provides

@Module
class DropoffPassengersFragmentModule {

    /**
     * Unscoped, so each injection gets a new adapter.
     */
    @Provides
    internal fun provideDropOffPassengersAdapter(): DropoffPassengersAdapter =
        DropoffPassengersAdapter(ArrayList())
}
