/*
 * Has Dagger Android generate an injector for ArrivalFragment, with ArrivalFragmentModule
 * installed in its subcomponent.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArrivalFragmentProvider {

    @ContributesAndroidInjector(modules = [ArrivalFragmentModule::class])
    internal abstract fun provideArrivalFragmentFactory(): ArrivalFragment

}
