package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MapFragmentProvider {

    /**
     * Dagger generates an injector subcomponent for MapFragment that uses MapFragmentModule.
     */
    @ContributesAndroidInjector(modules = [MapFragmentModule::class])
    internal abstract fun provideMapFragmentFactory(): MapFragment

}
