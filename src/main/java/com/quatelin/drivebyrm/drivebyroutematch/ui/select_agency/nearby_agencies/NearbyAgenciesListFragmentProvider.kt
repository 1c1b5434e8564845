/*
 * Dagger module that generates an Android injector for NearbyAgenciesListFragment, whose
 * subcomponent installs NearbyAgenciesListFragmentModule for its bindings.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NearbyAgenciesListFragmentProvider {

    @ContributesAndroidInjector(modules = [NearbyAgenciesListFragmentModule::class])
    internal abstract fun provideNearbyAgenciesListFragmentFactory(): NearbyAgenciesListFragment
}
