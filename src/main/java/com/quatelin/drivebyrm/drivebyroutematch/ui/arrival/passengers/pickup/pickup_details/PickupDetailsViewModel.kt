/*
 * Holds the pickup screen state for one seat and turns Yes and No taps into navigator calls.
 * Business rules loaded at creation decide whether a tap needs a follow-up choice from the
 * passenger actions list. When no choice is needed, updateSeat fires at once. Otherwise the list
 * opens and the seat is left unchanged. The position value decides behaviour: 0 is handled as the
 * main passenger, and every other value as a secondary one.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidSecondary
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

class PickupDetailsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<PickupDetailsNavigator>(dataManager, schedulerProvider) {

    val seat = MutableLiveData<Ride.Seat>()
    val position = MutableLiveData<Int>()
    val rider = MutableLiveData<Ride.Rider>()

    val mobilityAidsObservable = ObservableField<List<MobilityAidListItem>>()
    val yesButtonSelected = ObservableBoolean(false)
    val noButtonSelected = ObservableBoolean(false)
    val paid = ObservableBoolean(false)

    /**
     * This mapping runs on every emission. If the store is empty or null, seeding starts but runs
     * asynchronously, so this same emission still maps the empty or null list. Filled items appear
     * only if the source emits again.
     */
    var passengerActionsLiveData: LiveData<List<PassengerActionItem>> =
            Transformations.map(dataManager.getAllPaymentActions()) { entities ->
                entities.run {
                    if (isNullOrEmpty())
                        seedPaymentActions()
                }
                PassengerActionItem.Mapper.fromPaymentActions(entities)
            }

    var passengerActionsObservable: ObservableList<PassengerActionItem> = ObservableArrayList()
    val selectedPassengerAction = ObservableField<PassengerActionItem>()

    val passengerItemsExpanded = ObservableBoolean(true)
    val displayPaymentTypes = ObservableBoolean(true)
    val displayNoShowReasons = ObservableBoolean(true)

    /**
     * Until the rules arrive, both display flags stay true, so early taps take the path that opens
     * the list.
     */
    init {
        getBusinessRules()
    }

    fun getBusinessRules() {
        compositeDisposable.add(dataManager.getAllBusinessRules()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rules ->
                    displayPaymentTypes.set(rules.displayPaymentTypes)
                    displayNoShowReasons.set(rules.displayNoShowReasons)
                }, {  }))
    }

    fun getSeatLiveData(): LiveData<Ride.Seat> = seat

    /**
     * Does nothing while position is unset or the seat has no aids. Otherwise it builds one item
     * per aid: the primary style for position 0 and the secondary style for any other position.
     */
    fun getMobilityAids(seat: Ride.Seat) {
        position.value?.let {
            seat.mobilityAids?.run {
                mobilityAidsObservable.set(map { if (position.value != 0)
                    MobilityAidSecondary(it.name) else MobilityAidPrimary(it.name) })
            }
        }
    }

    fun seedPaymentActions() {
        compositeDisposable.add(dataManager.seedPaymentActions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe())
    }

    /**
     * Collapsing always works. Expanding needs Yes or No to be chosen first, so the list never
     * opens with nothing to pick for.
     */
    fun togglePassengerItems() {
        if (passengerItemsExpanded.get()) {
            navigator?.hidePassengerActionsList()
            passengerItemsExpanded.set(false)
        } else if (yesButtonSelected.get() || noButtonSelected.get()) {
            navigator?.showPassengerActionsList()
            passengerItemsExpanded.set(true)
        }
    }

    /**
     * A second tap on Yes clears both choices and resets the seat to not boarded and not no-show.
     * A first tap records boarding only when payment types are hidden or already paid. Otherwise
     * boarding waits for a choice from the list.
     */
    fun onYesButtonClick() {
        if (yesButtonSelected.get()) {
            yesButtonSelected.set(false)
            noButtonSelected.set(false)
            navigator?.updateSeat(seat.value, false, false, null, null)
            if (passengerItemsExpanded.get()) {
                navigator?.hidePassengerActionsList()
                passengerItemsExpanded.set(false)
            }
        } else {
            yesButtonSelected.set(true)
            noButtonSelected.set(false)
            if (!displayPaymentTypes.get() || paid.get())
                navigator?.updateSeat(seat.value, true, false, null, null)
            // Example: with displayPaymentTypes true and paid false, updateSeat is skipped and the
            // list opens. With displayPaymentTypes false, updateSeat(seat, true, false) runs and
            // the list is left as it is.
            if (!passengerItemsExpanded.get() && displayPaymentTypes.get()) {
                navigator?.showPassengerActionsList()
                passengerItemsExpanded.set(true)
            }
        }
    }

    /**
     * Works like onYesButtonClick but for no-shows. The one difference is that position 0 never
     * gets a No selection here.
     */
    fun onNoButtonClick() {
        if (noButtonSelected.get()) {
            noButtonSelected.set(false)
            yesButtonSelected.set(false)
            navigator?.updateSeat(seat.value, false, false, null, null)
            if (passengerItemsExpanded.get()) {
                navigator?.hidePassengerActionsList()
                passengerItemsExpanded.set(false)
            }
        } else {
            // A null position also passes this check, so an unset position is treated like a
            // secondary passenger.
            if (position.value != 0) {
                noButtonSelected.set(true)
                yesButtonSelected.set(false)
                // With reasons hidden, the no-show is recorded at once. With reasons shown, it
                // waits for a reason picked from the list.
                if (!displayNoShowReasons.get())
                    navigator?.updateSeat(seat.value, false, true, null, null)
                if (!passengerItemsExpanded.get() && displayNoShowReasons.get()) {
                    navigator?.showPassengerActionsList()
                    passengerItemsExpanded.set(true)
                }
            } else {
                // Only the screen decides how a main passenger's no-show proceeds. Neither
                // selection flag changes here.
                navigator?.onMainPassengerNoShowClicked()
            }
        }
    }
}
