/*
 * Dagger module that builds a SplashViewModel from the DataManager and SchedulerProvider in the
 * graph. It has no scope annotation, so each injection constructs a new instance.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {

    @Provides
    internal fun provideSplashViewModel(dataManager: DataManager,
                                        schedulerProvider: SchedulerProvider
    ): SplashViewModel {
        return SplashViewModel(dataManager, schedulerProvider)
    }
}
