/*
 * Drives the nearby-agency selection screen: fetchNearbyAgencies checks location settings, reads
 * the last known location, asks dataManager for agencies within a radius and publishes them, or
 * else falls back to the full agency list. submitAgencySelection stores the chosen agency and
 * onboard device ID, reconfigures the agency URL interceptor, seeds business rules and then opens
 * login. Both Rx chains join compositeDisposable, set isLoading around their work and report back
 * through the navigator.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies

import android.annotation.SuppressLint
import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.drivebyrm.drivebyroutematch.utils.CustomExceptions
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import io.reactivex.Maybe

class NearbyAgenciesListViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider) : BaseViewModel<NearbyAgenciesListNavigator>(dataManager, schedulerProvider) {

    var nearbyAgenciesLiveData: MutableLiveData<List<AgencyListItem>> = MutableLiveData()
    val selectedAgency = ObservableField<AgencyItem>()
    val onboardDeviceId = MutableLiveData<String>()
    /**
     * Asks for a single high-accuracy fix at a 3000 ms interval; the settings check is run against
     * this same request.
     */
    val locationRequest: LocationRequest = LocationRequest.create()
            .setInterval(3000)
            .setNumUpdates(1)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    init {
        // Starts the device ID field from the stored value; a null stored ID leaves it empty.
        if (dataManager.getOnBoardDeviceID() != null && onboardDeviceId.value.isNullOrEmpty()) {
            onboardDeviceId.value = dataManager.getOnBoardDeviceID()
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchNearbyAgencies(rxLocation: RxLocation, radius: Double) {
        isLoading = true
        compositeDisposable.add(
                rxLocation.settings()
                        .checkAndHandleResolution(locationRequest)
                        .flatMapMaybe {
                            // A false settings result becomes a LocationSettingsOff error, which
                            // the error callback turns into the settings snackbar instead of the
                            // fallback list.
                            if (it) {
                                rxLocation.location().lastLocation()
                            } else {
                                Maybe.error<String>(CustomExceptions.LocationSettingsOff("You must turn location settings on to use this application"))
                            }
                        }
                        .flatMapSingle {
                            // If lastLocation completes empty, Maybe.flatMapSingle signals
                            // NoSuchElementException, so a missing fix ends in the error
                            // callback's fallback, as does a non-Location value.
                            if (it !is Location) throw Exception("Location not returned.")
                            dataManager.getClosestAgencies(it, radius)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .map {
                            mapAgencyModelToAgencyItemModel(it)
                        }
                        .subscribe({
                            isLoading = false
                            // An empty result, such as no agencies within the radius, is handled
                            // like a failure and moves to the full list.
                            if (it.isNotEmpty()) {
                                nearbyAgenciesLiveData.postValue(it)
                            } else {
                                navigator?.showAllAgenciesListFragmentPopStack()
                            }
                        }, {
                            isLoading = false
                            if (it is CustomExceptions.LocationSettingsOff) navigator?.showLocationSettingsSnackbar()
                            else navigator?.showAllAgenciesListFragmentPopStack()
                        })
        )
    }

    fun onSearchAgenciesClick() {
        navigator?.showAllAgenciesListFragment()
    }

    /**
     * Both selectedAgency and onboardDeviceId must be set: a null in either throws at its !! after
     * the keyboard has closed and isLoading is already true.
     */
    fun submitAgencySelection() {
        navigator?.closeKeyboard()
        isLoading = true
        dataManager.setAgency(selectedAgency.get()!!.mapToAgency())
        dataManager.setOnBoardDeviceID(onboardDeviceId.value!!)
        // Agency and device ID are written before the interceptor is reconfigured, so that step
        // runs with the new agency already stored in dataManager.
        compositeDisposable.add(
                dataManager.reconfigureAgencyUrlInterceptor()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .flatMapObservable {
                            dataManager.seedBusinessRules()
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                        }
                        .subscribe({
                            // Runs for each item the seeding observable emits, so login is shown
                            // once per emission; a failure in either step goes to handleError
                            // instead.
                            isLoading = false
                            navigator!!.showLoginFragment()
                        }, {
                            navigator!!.handleError(it)
                            isLoading = false
                        })
        )
    }

    /**
     * Keeps only abbreviation, name and location from each Agency, in input order; an empty input
     * gives an empty list.
     */
    fun mapAgencyModelToAgencyItemModel(response: List<Agency>): List<AgencyItem> {
        return response.map {
            AgencyItem(it.abbreviation,
                       it.name,
                       it.location)
        }.toList()
    }
}
