/*
 * Holds the sign-in form and runs the sign-in request for LoginFragment. userId and password carry
 * the entered credentials, agency is read from the DataManager once at construction, and
 * keyboardOpen is set by the fragment. submitLogin calls dataManager.loginDriver on the io
 * scheduler. Back on the ui scheduler it clears the loading flag, then either records server
 * logged-in mode and reports success or passes the error to the navigator.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.CustomExceptions
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

class LoginViewModel(dataManager: DataManager,
                     schedulerProvider: SchedulerProvider) : BaseViewModel<LoginNavigator>(dataManager, schedulerProvider) {

    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val agency = ObservableField<Agency>()
    val keyboardOpen = ObservableBoolean(false)

    init {
        agency.set(dataManager.getAgency())
    }

    fun onWrongAgencyClick() {
        navigator?.showClosestAgencyFragment()
    }

    fun submitLogin() {
        setIsLoading(true)
        // A field left empty is sent empty, and the sign-in refuses it. Work runs on io, results
        // arrive on ui.
        compositeDisposable.add(dataManager.loginDriver(userId.value.orEmpty(), password.value.orEmpty())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError {
                    // Runs before the error reaches the subscriber: any failure other than
                    // SignInException also signs the driver out, in a call whose outcome and
                    // errors are ignored.
                    if (it !is CustomExceptions.SignInException) {
                        dataManager.signOutDriver()
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe({}, {})

                    }
                }
                .subscribe({
                    setIsLoading(false)
                    // Set before loginSuccess, so the mode is already stored when MainActivity
                    // starts.
                    dataManager.setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER)
                    navigator?.loginSuccess()
                }, {
                    setIsLoading(false)
                    navigator?.handleError(it)
                }))
    }
}
