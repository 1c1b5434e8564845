/*
 * Maps a requested view-model class to a constructor call. Each of the seven view models gets the
 * same DataManager and SchedulerProvider held by this factory, which Dagger builds through the
 * @Inject constructor.
 */
package com.quatelin.drivebyrm.drivebyroutematch.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListViewModel
import javax.inject.Inject

/**
 * Creates the view models the fragments ask ViewModelProviders for, each from the app's
 * DataManager and SchedulerProvider.
 */
class ViewModelProviderFactory @Inject constructor(private val dataManager: DataManager,
                                                   private val schedulerProvider: SchedulerProvider) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked casts hold because each branch runs only when its class is a subtype of
     * modelClass. For example, asking for MapViewModel yields a MapViewModel, which is a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order, so asking for a supertype such as ViewModel itself matches
        // the first branch and builds a MapViewModel. An unlisted class throws. Each call builds a
        // new instance; ViewModelProvider keeps it in its store, so a fragment gets the same one
        // later.
        return when {
            modelClass.isAssignableFrom(MapViewModel::class.java) ->
                MapViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(ArrivalViewModel::class.java) ->
                ArrivalViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(PickupDetailsViewModel::class.java) ->
                PickupDetailsViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(PickupDetailsDialogViewModel::class.java) ->
                PickupDetailsDialogViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(ClosestAgencyViewModel::class.java) ->
                ClosestAgencyViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(NearbyAgenciesListViewModel::class.java) ->
                NearbyAgenciesListViewModel(dataManager, schedulerProvider) as T
            modelClass.isAssignableFrom(AllAgenciesListViewModel::class.java) ->
                AllAgenciesListViewModel(dataManager, schedulerProvider) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
