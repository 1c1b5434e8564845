/*
 * Tells Dagger to build AuthViewModel from the DataManager and SchedulerProvider, giving a new
 * instance for each injection.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AuthActivityModule {

    @Provides
    internal fun provideAuthViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): AuthViewModel =
        AuthViewModel(dataManager, schedulerProvider)

}
