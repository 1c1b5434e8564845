/*
 * Drives the arrival screen. performInitialRideShareActions starts the no-show countdown when the
 * trip has pickups, asks the navigator to record arrival, then loads mobility aids for every seat
 * of every ride and publishes the rides split into pickup and drop-off lists. Results reach the
 * view through LiveData and ObservableBoolean fields, while navigation and errors go through
 * ArrivalNavigator. currentLocation must be assigned before any method that reads it runs. Every
 * subscription is added to compositeDisposable, and the depart button chooses between switching
 * tabs, going to the map or updating seats on departure.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.MobilityAid
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.utils.TimeUtils

import com.wardellbagby.rxcountdowntimer.RxCountDownTimer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

class ArrivalViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ArrivalNavigator>(dataManager, schedulerProvider) {

    /**
     * Read by performInitialRideShareActions, updateSeatsOnDeparture and
     * rollBackRideShareStatuses; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentLocation: Location
    /**
     * Set only after mobility aids are attached to the seats, so observers never see the trip
     * without them; rollBackRideShareStatuses does nothing while it is null.
     */
    val rideShareTrip = MutableLiveData<RideShareTrip>()
    val pickupsLiveData = MutableLiveData<List<Ride>>()
    val dropOffsLiveData = MutableLiveData<List<Ride>>()
    val currentTab = MutableLiveData<Int>()

    /**
     * Starts true; performInitialRideShareActions sets it false, and noShowTimerDone true, when
     * the trip has no pickups to wait for.
     */
    val displayNoShowTimer = ObservableBoolean(true)
    /**
     * Posted by the countdown on each tick; the tick carrying zero also sets noShowTimerDone.
     */
    val noShowSecondsLeft = MutableLiveData<Long>()
    val noShowTimerDone = ObservableBoolean(false)

    init {
        currentTab.value = ArrivalFragment.POSITION_DROPOFF    // Start with the drop-off tab
    }

    fun performInitialRideShareActions(trip: RideShareTrip) {
        // Cleared only by the callbacks of the mobility-aid load below; the timer and the status
        // update do not touch it.
        setIsLoading(true)
        if (RideUtils.containsPickups(trip.rides)) {
            displayNoShowTimer.set(true)
            initializeNoShowTimer(trip)
        } else {
            displayNoShowTimer.set(false)
            noShowTimerDone.set(true)
        }

        // Runs before the mobility aids load, so it receives the trip as passed in, without aids
        // on its seats.
        navigator?.updateRideShareTripStatusOnArrival(trip, currentLocation)

        compositeDisposable.add(
            getMobilityAidsForAllSeats(trip)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { rides ->
                        val splitRides = RideUtils.splitRidesIntoPickupDropOff(rides)
                        // splitRidesIntoPickupDropOff returns the pickups at index 0 and the
                        // drop-offs at index 1.
                        val pickupList = splitRides[0]
                        val dropOffList = splitRides[1]
                        pickupsLiveData.value = pickupList
                        dropOffsLiveData.value = dropOffList
                        // Swaps in the rides that now carry mobility aids before the trip is
                        // published, so rideShareTrip observers see them.
                        trip.rides = rides
                        this.rideShareTrip.value = trip
                        setIsLoading(false)
                    },
                    { throwable ->
                        navigator?.handleError(throwable)
                        setIsLoading(false)
                    }
                )
        )
    }

    private fun initializeNoShowTimer(rideShareTrip: RideShareTrip) {
        compositeDisposable.add(
            dataManager.getAllBusinessRules()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMapObservable<Long> { businessRules ->
                    val noShowWaitTime = businessRules.noShowWaitTime
                    // millis / 1000, truncated, so 90,500 ms gives 90.
                    val secondsUntilEarliestPickup = TimeUtils.millisUntil(
                        RideUtils.getEarliestPickupScheduledTime(
                            rideShareTrip.rides
                        )
                    ) / 1000
                    // When the truncated time to the earliest pickup is zero, only the
                    // business-rule wait is counted; otherwise the time left is added, so
                    // noShowWaitTime 300 with 90 s to pickup counts down from 390.
                    if (secondsUntilEarliestPickup == 0.toLong()) {
                        RxCountDownTimer.create(noShowWaitTime, 1L, TimeUnit.SECONDS)
                            .toObservable()
                    } else {
                        RxCountDownTimer.create(
                            noShowWaitTime + secondsUntilEarliestPickup,
                            1L,
                            TimeUnit.SECONDS
                        )
                            .toObservable()
                    }
                }.subscribe(
                    { noShowSeconds ->
                        this@ArrivalViewModel.noShowSecondsLeft.postValue(noShowSeconds)
                        // Only the zero tick marks the wait as over; if the rules or timer fail,
                        // noShowTimerDone stays false.
                        if (noShowSeconds == 0L) {
                            noShowTimerDone.set(true)
                        }
                    },
                    { throwable ->
                        navigator?.handleError(throwable)
                    }
                )
        )
    }

    /**
     * For each ride, fetches every seat's mobility aids, pairs them with their seat, writes them
     * onto the seat objects and collects the rides into one list; an empty ride list yields an
     * empty list. Seat positions sent to the data layer are indexOf plus one, so seats that
     * compare equal all query the first match's position. flatMap merges results as they arrive,
     * so rides in the result may not keep their input order.
     */
    private fun getMobilityAidsForAllSeats(rideShareTrip: RideShareTrip): Single<MutableList<Ride>> {
        return Observable.fromIterable(rideShareTrip.rides)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .flatMap { ride ->
                Observable.zip(
                    Observable.just(ride),
                    Observable.fromIterable(ride.seats)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .flatMap { seat ->
                            Observable.zip(
                                Observable.just(seat),
                                dataManager.getSeatMobilityAids(
                                    ride.itineraryId.toString(),
                                    ride.seats!!.indexOf(seat) + 1
                                )
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui()),
                                BiFunction<Ride.Seat, List<MobilityAid>, Pair<Ride.Seat, List<MobilityAid>>>
                                { originalSeat, mobilityAids -> Pair(originalSeat, mobilityAids) }
                            )
                        }
                        .toList()
                        .toObservable(),
                    BiFunction<Ride, List<Pair<Ride.Seat, List<MobilityAid>>>, Pair<Ride, List<Pair<Ride.Seat, List<MobilityAid>>>>>
                    { originalRide, seatAndMobilityAids -> Pair(originalRide, seatAndMobilityAids) }
                )
            }
            .map { rideToSeatsMobilityAids ->
                val ride = rideToSeatsMobilityAids.first
                // Finds each seat again by equality in ride.seats and sets its aids in place, on
                // the same Ride and seat objects the trip already holds.
                for (seatAndMobilityAids in rideToSeatsMobilityAids.second) {
                    ride.seats?.indexOf(seatAndMobilityAids.first)?.let { seatIndex ->
                        ride.seats?.get(seatIndex)
                            ?.mobilityAids = seatAndMobilityAids.second
                    }
                }
                ride
            }
            .toList()
    }

    private fun updateSeatsOnDeparture(rideShareTrip: RideShareTrip?) {
        // A null trip, as when departing before the trip has loaded, reports a generic error
        // without calling the data layer.
        if (rideShareTrip != null) {
            setIsLoading(true)
            // Loading state and navigation are handled in doOnComplete and doOnError; the empty
            // error consumer passed to subscribe stops RxJava from raising
            // OnErrorNotImplementedException once the error has been handled.
            compositeDisposable.add(
                dataManager.updateTripSeatsOnDeparture(rideShareTrip, currentLocation)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete {
                        setIsLoading(false)
                        navigator?.navigateToMapFragment()
                    }
                    .doOnError { throwable ->
                        setIsLoading(false)
                        navigator?.handleError(throwable)
                    }
                    .subscribe({}, {})
            )
        } else {
            navigator?.handleError(Throwable("There was a problem departing."))
        }
    }

    fun rollBackRideShareStatuses() {
        // Puts the trip back to its navigation-start statuses, then returns to the map; does
        // nothing while no trip has been loaded.
        val trip = rideShareTrip.value
        if (trip != null) {
            setIsLoading(true)
            compositeDisposable.add(
                dataManager.updateRideShareTripStatusesOnNavigationStart(
                    trip,
                    currentLocation
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete {
                        setIsLoading(false)
                        navigator?.navigateToMapFragment()
                    }
                    .doOnError { throwable ->
                        setIsLoading(false)
                        navigator?.handleError(throwable)
                    }
                    .subscribe({}, {})
            )
        }
    }

    /**
     * Off the pick-up tab, depart goes straight to the map if the pickup list is loaded and empty,
     * and otherwise moves to the pick-up tab first. On the pick-up tab it updates the seats and
     * departs.
     */
    fun onButtonDepartClick() {
        if (currentTab.value != ArrivalFragment.POSITION_PICKUP) {
            // A null list means pickups are still loading, so this falls through to switching tabs
            // rather than leaving for the map.
            if (pickupsLiveData.value != null && pickupsLiveData.value!!.isEmpty()) {
                navigator?.navigateToMapFragment()
            } else {
                navigator?.switchTab(ArrivalFragment.POSITION_PICKUP, true)
            }
        } else {
            updateSeatsOnDeparture(rideShareTrip.value)
        }
    }
}
