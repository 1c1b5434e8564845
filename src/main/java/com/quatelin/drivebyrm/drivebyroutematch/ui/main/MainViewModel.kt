/*
 * Holds the state shown in the main screen's navigation header and runs driver logout. The init
 * block reads the stored user profile and agency once, so later profile changes do not show until
 * a new instance is built. logout signs out on the io scheduler and reports back on the ui
 * scheduler through the MainNavigator set by the activity.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

class MainViewModel(dataManager: DataManager,
                    schedulerProvider: SchedulerProvider) : BaseViewModel<MainNavigator>(dataManager, schedulerProvider) {

    val name: ObservableField<String> = ObservableField()
    val agency: ObservableField<Agency> = ObservableField()
    val versionCode: ObservableField<String> = ObservableField()
    val testing: ObservableBoolean = ObservableBoolean(false)
    val shouldSimulateRoute = MutableLiveData<Boolean>()

    init {
        val user = dataManager.getCurrentUserProfile()
        // Only the parts that are present are joined: first "Ana" with a null last name gives
        // "Ana", and a null user gives an empty string.
        name.set(listOfNotNull(user?.first_name, user?.last_name).joinToString(" "))
        agency.set(dataManager.getAgency())
        versionCode.set("1.1.0-00-936277a")
    }

    fun logout() {
        isLoading = true
        // Adding the subscription to compositeDisposable lets it be disposed along with the view
        // model.
        compositeDisposable.add(
                dataManager.signOutDriver()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            dataManager.setUserAsLoggedOut()
                            navigator?.loggedOut()
                        }, {
                            // A failed sign-out still marks the user as logged out locally and
                            // leaves the screen, after the error has been shown.
                            isLoading = false
                            dataManager.setUserAsLoggedOut()
                            Log.e("MainViewModel", "Error logging out: ", it)
                            navigator?.handleError(it)
                            navigator?.loggedOut()
                        })
        )
    }

    /**
     * Observers get a read-only LiveData, so only this class can post values.
     */
    fun shouldSimulateRouteAsLiveData(): LiveData<Boolean>{
        return shouldSimulateRoute
    }

}
