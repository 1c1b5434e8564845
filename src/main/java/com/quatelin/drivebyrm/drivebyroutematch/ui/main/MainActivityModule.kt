/*
 * Dagger module that builds the MainViewModel which MainActivity receives through its @Inject
 * field, from the injected DataManager and SchedulerProvider.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    internal fun provideMainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MainViewModel {
        return MainViewModel(dataManager, schedulerProvider)
    }
}
