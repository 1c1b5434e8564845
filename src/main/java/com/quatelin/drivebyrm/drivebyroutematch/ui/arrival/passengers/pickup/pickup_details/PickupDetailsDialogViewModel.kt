/*
 * Holds the pickup dialog's state and decides what the Next and Cancel buttons do. On creation it
 * starts at tab 0 and loads business rules in the background. These rules decide whether payment
 * types and no-show reasons count toward a seat being complete, and both flags stay true until
 * they load. The fragment supplies ride and numTabs and updates currentTab as pages change.
 * onNextClick reads them and drives the fragment through the navigator.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import io.reactivex.functions.Consumer

class PickupDetailsDialogViewModel(dataManager: DataManager,
                                   schedulerProvider: SchedulerProvider) : BaseViewModel<PickupDetailsDialogNavigator>(dataManager, schedulerProvider) {
    var ride: Ride? = null
    val currentTab = ObservableField<Int>()
    val numTabs = ObservableField<Int>()

    val displayPaymentTypes = ObservableBoolean(true)
    val displayNoShowReasons = ObservableBoolean(true)

    init {
        currentTab.set(0)
        // If this load fails while no navigator is set, the safe call in the error handler drops
        // the error.
        getBusinessRules()
    }

    fun getBusinessRules() {
        compositeDisposable.add(dataManager.getAllBusinessRules()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<BusinessRules> { businessRules ->
                    displayPaymentTypes.set(businessRules.displayPaymentTypes)
                    // These flags are passed to RideUtils.seatsAllIndicated in onNextClick,
                    // changing which seat fields must be filled.
                    displayNoShowReasons.set(businessRules.displayNoShowReasons)
                }, Consumer<Throwable> { throwable ->
                    navigator?.handleError(throwable)
                }))
    }

    fun onCancelClick() {
        // Closing this way still reports the ride to the listener, with allIndicated left as it
        // was.
        navigator?.dismissDialog()
    }

    /**
     * - If not on the last Seat tab, switches to the next tab
     * - if on last seat tab:
     *  - if all seats have status, call ride set all indicated
     */
    fun onNextClick() {
        // Does nothing until the fragment has set up the pager and stored the tab count.
        val tabCount = numTabs.get() ?: return
        val tab = currentTab.get() ?: return
        // Not on the last Seat tab yet
        if (tabCount > tab + 1) {
            navigator?.switchTab(tab + 1, true)

        } else { // last tab
            // Check if all Seats have been indicated
            if (RideUtils.seatsAllIndicated(ride, displayPaymentTypes.get(), displayNoShowReasons.get())) {
                // When every seat is a no-show, the fragment asks for confirmation; its Yes button
                // sets allIndicated and dismisses.
                if (RideUtils.seatsAllNoShowed(ride)) {
                    navigator?.showNoShowConfirmationAlert()
                } else {
                    ride?.allIndicated = true
                    navigator?.dismissDialog()
                }
            } else {
                // Cleared so an earlier true value does not survive seats being left incomplete.
                ride?.allIndicated = false
                navigator?.showMustIndicateAllPassengerStatusesSnackbar()
            }
        }
    }
}
