/*
 * Root singleton Dagger component that combines the application, API, activity and service
 * modules. It is built from the Application instance and injects the application class and two
 * background workers.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import android.app.Application
import com.quatelin.drivebyrm.drivebyroutematch.DriveByRoutematchApplication
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UploadLocationWorker
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ApiModule::class, ActivityBuilder::class,
    ServiceBuilder::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binds the given Application into the graph; provideContext in AppModule then exposes it
         * as Context.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent

    }


    fun inject(app: DriveByRoutematchApplication)

    /**
     * Field-injection entry points for workers that Dagger does not construct; each is called with
     * a worker instance that already exists.
     */
    fun inject(updateTripStatusWorker: UpdateTripStatusWorker)

    fun inject(uploadLocationWorker: UploadLocationWorker)

}
