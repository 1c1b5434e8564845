/*
 * Declares, through Dagger's Android support, one injector subcomponent per activity, so each
 * activity gets its dependencies from the application graph. Each annotation's module list sets
 * what that activity's subcomponent can build. A fragment provider module listed there makes its
 * fragments injectable inside that activity.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivityModule
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivityModule
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger generates the subcomponents from the annotated methods; nothing calls
 * these methods directly.
 */
@Module
abstract class ActivityBuilder {

    /**
     * Authentication screens: login and the three agency-selection fragment providers share the
     * auth activity's subcomponent, so they can use bindings from AuthActivityModule.
     */
    @ContributesAndroidInjector(
        modules = [
            AuthActivityModule::class,
            LoginFragmentProvider::class,

            AllAgenciesListFragmentProvider::class,
            ClosestAgencyFragmentProvider::class,
            NearbyAgenciesListFragmentProvider::class
        ]
    )
    internal abstract fun bindAuthActivity(): AuthActivity

    /**
     * Main screen: map, arrival and the passenger pickup and dropoff fragments, including the
     * pickup details dialog, resolve their dependencies through the main activity's subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [
            MainActivityModule::class,
            MapFragmentProvider::class,
            ArrivalFragmentProvider::class,
            DropoffPassengersFragmentProvider::class,
            PickupPassengersFragmentProvider::class,
            PickupDetailsDialogFragmentProvider::class,
            PickupDetailsFragmentProvider::class
        ]
    )
    internal abstract fun bindMainActivity(): MainActivity


    /**
     * The splash activity has no fragment providers, only its own module.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity


}
