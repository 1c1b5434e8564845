/*
 * Dagger module that makes PickupDetailsDialogFragment injectable, which its
 * AndroidSupportInjection.inject call in onCreate depends on.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PickupDetailsDialogFragmentProvider {
    @ContributesAndroidInjector
    internal abstract fun providePickupDetailsDialogFragmentFactory(): PickupDetailsDialogFragment
}
