/*
 * Runs the closest-agency step of agency selection. fetchClosestAgency checks the location
 * settings and reads the last known location. It then asks the data manager for agencies within
 * the radius and shows the first one, or falls back to the full agency list when the list is empty
 * or the request fails. The Yes and No clicks set the button flags and tell the navigator what to
 * show next. submitAgencySelection stores the agency and device id, then chains the interceptor
 * reconfiguration and rule seeding before opening login.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

import android.annotation.SuppressLint
import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.CustomExceptions
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

import io.reactivex.Maybe

class ClosestAgencyViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ClosestAgencyNavigator>(dataManager, schedulerProvider) {

    val closestAgency: ObservableField<Agency> = ObservableField()
    val closestAgencySelected: ObservableBoolean = ObservableBoolean(false)
    val onboardDeviceId: MutableLiveData<String> = MutableLiveData()
    val noButtonSelected: ObservableBoolean = ObservableBoolean(false)
    val yesButtonSelected: ObservableBoolean = ObservableBoolean(false)
    val keyboardOpen: ObservableBoolean = ObservableBoolean(false)
    /**
     * Used only by checkAndHandleResolution to check that high-accuracy settings are on; the
     * location itself comes from lastLocation, not from updates of this request.
     */
    val locationRequest: LocationRequest = LocationRequest.create()
        .setInterval(3000)
        .setNumUpdates(1)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    init {
        // Prefills the device id field with any stored id so it can be edited; a null stored id
        // leaves the LiveData unset.
        if (dataManager.getOnBoardDeviceID() != null && (onboardDeviceId.value.isNullOrEmpty())) {
            onboardDeviceId.value = dataManager.getOnBoardDeviceID()
        }
    }

    /**
     * Keeps Yes and No mutually exclusive, and closestAgencySelected always matches the Yes flag.
     */
    fun closestAgencyNoClick() {
        closestAgencySelected.set(false)
        noButtonSelected.set(true)
        yesButtonSelected.set(false)
        navigator?.showNearbyAgenciesFragment()
    }

    fun closestAgencyYesClick() {
        closestAgencySelected.set(true)
        noButtonSelected.set(false)
        yesButtonSelected.set(true)
        navigator?.focusOnBoardDeviceId()
    }

    fun onSearchAgenciesClick() {
        navigator?.showAllAgenciesListFragment()
    }

    @SuppressLint("MissingPermission")
    fun fetchClosestAgency(rxLocation: RxLocation, radius: Double) {
        isLoading = true
        compositeDisposable.add(
            rxLocation.settings()
                .checkAndHandleResolution(locationRequest)
                .flatMapMaybe { settingsOn ->
                    if (settingsOn) {
                        // lastLocation is a Maybe that can complete empty when no cached fix
                        // exists; in RxJava 2, flatMapSingle then signals NoSuchElementException,
                        // which reaches the generic error branch.
                        rxLocation.location().lastLocation()
                    } else {
                        // A dedicated exception type lets the error callback tell disabled
                        // settings apart from every other failure.
                        Maybe.error(
                            CustomExceptions.LocationSettingsOff(
                                "You must turn location settings on to use this application"
                            )
                        )
                    }
                }
                .flatMapSingle { location ->
                    if (location is Location) {
                        dataManager.getClosestAgencies(location, radius)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                    } else {
                        // Throwing inside the operator is turned into an onError signal, so this
                        // also ends in the fallback to the full list.
                        throw Exception("Location not returned.")
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ agencies ->
                    isLoading = false
                    if (agencies.isNotEmpty()) {
                        // Only the first entry is used, in whatever order getClosestAgencies
                        // returns the list.
                        closestAgency.set(agencies[0])
                    } else {
                        navigator?.showAllAgenciesListPopStack()
                    }
                }, { e ->
                    isLoading = false
                    // Disabled settings keep the user on this screen with a prompt; any other
                    // failure leaves for the full agency list.
                    if (e is CustomExceptions.LocationSettingsOff) {
                        navigator?.showLocationSettingsSnackbar()
                    } else {
                        navigator?.showAllAgenciesListPopStack()
                    }
                })
        )
    }

    /**
     * sets the agency & onboard device id, forces reconfiguring the base url interceptor
     * and then seeds the business rules for the new agency.
     */
    fun submitAgencySelection() {
        navigator?.closeKeyboard()
        isLoading = true
        // Requires a fetched closest agency and an entered device id; otherwise !! throws before
        // any request is made.
        dataManager.setAgency(closestAgency.get()!!)
        dataManager.setOnBoardDeviceID(onboardDeviceId.value!!)
        // flatMapObservable starts seeding only after the interceptor Single succeeds; a failure
        // there skips seeding and goes straight to handleError.
        compositeDisposable.add(
            dataManager.reconfigureAgencyUrlInterceptor()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .flatMapObservable { _ ->
                dataManager.seedBusinessRules()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }
            .subscribe ({ _ ->
                isLoading = false
                // Runs for each item seedBusinessRules emits, and assumes the navigator is
                // attached, unlike the null-safe calls above.
                navigator!!.showLoginFragment()
            }, { e ->
                navigator!!.handleError(e)
                isLoading = false
            })
        )
    }
}
