/*
 * Dagger module whose abstract method lets dagger-android build the all-agencies fragment's
 * injector from AllAgenciesListFragmentModule.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AllAgenciesListFragmentProvider {

    /**
     * Dagger generates a subcomponent that injects AllAgenciesListFragment using
     * AllAgenciesListFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AllAgenciesListFragmentModule::class])
    internal abstract fun provideSelectAgencyFragmentFactory(): AllAgenciesListFragment
}
