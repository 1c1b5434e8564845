/*
 * Registers PickupPassengersFragment with Dagger Android, giving it an injector whose graph
 * includes PickupPassengersFragmentModule, which supplies its injected adapter.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PickupPassengersFragmentProvider {
    @ContributesAndroidInjector(modules = [(PickupPassengersFragmentModule::class)])
    internal abstract fun providePickupPassengersFragmentFactory(): PickupPassengersFragment
}
