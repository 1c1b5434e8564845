/*
 * Lets dagger-android build an injector that fills DropoffPassengersFragment's @Inject fields.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DropoffPassengersFragmentProvider {
    /**
     * The adapter the fragment injects comes from the module listed here.
     */
    @ContributesAndroidInjector(modules = [DropoffPassengersFragmentModule::class])
    internal abstract fun provideDropoffPassengersFragmentFactory(): DropoffPassengersFragment
}
