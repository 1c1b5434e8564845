/*
 * Tells Dagger how to build a LoginViewModel: it takes the DataManager and SchedulerProvider from
 * the graph, and the unscoped provider makes a new instance for each request.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LoginFragmentModule {
    @Provides
    internal fun provideLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LoginViewModel {
        return LoginViewModel(dataManager, schedulerProvider)
    }
}
