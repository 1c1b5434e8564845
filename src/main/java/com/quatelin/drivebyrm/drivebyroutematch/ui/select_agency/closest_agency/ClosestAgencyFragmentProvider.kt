/*
 * Lets Dagger generate an injector for ClosestAgencyFragment with ClosestAgencyFragmentModule
 * installed, filling its @Inject fields such as the factory and RxLocation.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClosestAgencyFragmentProvider {

    @ContributesAndroidInjector(modules = [(ClosestAgencyFragmentModule::class)])
    internal abstract fun provideClosestAgencyFragmentFactory(): ClosestAgencyFragment

}
