/*
 * Registers a Dagger Android injector for PickupDetailsFragment. Its subcomponent draws on
 * PickupDetailsFragmentModule for the adapters that fragment receives.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PickupDetailsFragmentProvider {

    @ContributesAndroidInjector(modules = [PickupDetailsFragmentModule::class])
    internal abstract fun providePickupDetailsFragmentFactory(): PickupDetailsFragment

}
