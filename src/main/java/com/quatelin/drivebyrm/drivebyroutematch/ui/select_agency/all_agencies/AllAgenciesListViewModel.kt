/*
 * Loads all agencies, groups them under letter headers, and holds the chosen agency and onboard
 * device id until they are submitted. fetchAllAgencies maps the stored list and posts it to the
 * LiveData the fragment observes. submitAgencySelection saves both values, reconfigures the agency
 * URL interceptor and then seeds business rules before asking the navigator to open login. Both
 * streams join the shared composite disposable and clear the loading flag on success and on error.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AlphabetHeader
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

class AllAgenciesListViewModel(dataManager: DataManager,
                               schedulerProvider: SchedulerProvider) : BaseViewModel<AllAgenciesListNavigator>(dataManager, schedulerProvider) {

    /**
     * Null until the first fetch succeeds; the fragment checks for that null to decide whether to
     * fetch.
     */
    var allAgenciesLiveData: MutableLiveData<List<AgencyListItem>> = MutableLiveData()
    val selectedAgency = ObservableField<AgencyItem>()
    val onboardDeviceId = MutableLiveData<String>()

    init {
        // Prefills the field from a stored id. The value is still null at this point, so only the
        // stored id decides.
        if (dataManager.getOnBoardDeviceID() != null && onboardDeviceId.value.isNullOrEmpty()) {
            onboardDeviceId.value = dataManager.getOnBoardDeviceID()
        }
    }

    fun fetchAllAgencies() {
        isLoading = true
        compositeDisposable.add(
                dataManager.getAllAgencies()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .map {
                            // Runs after observeOn, so the sorting happens on the ui scheduler.
                            mapAgenciesToAlphabetList(it)
                        }
                        .subscribe({
                            isLoading = false
                            allAgenciesLiveData.postValue(it)
                        }, {
                            isLoading = false
                            navigator?.handleError(it)
                        })
        )
    }

    fun submitAgencySelection() {
        navigator?.closeKeyboard()
        isLoading = true
        // Both !! make a chosen agency and a device id preconditions, and a missing one throws
        // here.
        dataManager.setAgency(selectedAgency.get()!!.mapToAgency())
        dataManager.setOnBoardDeviceID(onboardDeviceId.value!!)
        compositeDisposable.add(
                dataManager.reconfigureAgencyUrlInterceptor()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .flatMapObservable {
                            // Seeding starts only after the interceptor call succeeds; a failure
                            // there skips seeding and goes to the error handler.
                            dataManager.seedBusinessRules()
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                        }
                        .subscribe({
                            isLoading = false
                            // Runs for each item the seeding stream emits.
                            navigator!!.showLoginFragment()
                        }, {
                            navigator!!.handleError(it)
                            isLoading = false
                        })
        )
    }

    /**
     * Sorts the agencies by name and puts a letter header before each first-letter group.
     */
    fun mapAgenciesToAlphabetList(response: List<Agency>): List<AgencyListItem> {
        val items = ArrayList<AgencyListItem>()
        var currentLetter = ""
        // For example, Metro, bay and Aqua sort case-insensitively to Aqua, bay, Metro, giving A,
        // Aqua, B, bay, M, Metro.
        response.sortedBy { it.name.toUpperCase() }.forEach {
            val letter = it.name.take(1).toUpperCase()
            // A header is added only when the first letter differs from the previous row's.
            if (letter != currentLetter) {
                currentLetter = letter
                items.add(AlphabetHeader(letter))
            }
            items.add(AgencyItem(it.abbreviation, it.name, it.location))
        }
        return items
    }
}
