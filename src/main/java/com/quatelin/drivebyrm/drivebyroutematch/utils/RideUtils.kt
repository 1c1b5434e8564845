package com.quatelin.drivebyrm.drivebyroutematch.utils

import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import java.util.Date

object RideUtils {

    private const val EIGHT_MINUTES_MILLIS = 8 * 60 * 1000L

    /**
     * True when the ride has seats and every one is a no-show.
     */
    fun seatsAllNoShowed(ride: Ride?): Boolean {
        val seats = ride?.seats
        return !seats.isNullOrEmpty() && seats.all { it.noShow }
    }

    /**
     * True when every seat is boarded or a no-show, a boarded seat has its payment type unless
     * payment types are hidden or the ride is paid, and a no-show has its reason unless reasons
     * are hidden.
     */
    fun seatsAllIndicated(ride: Ride?, displayPaymentTypes: Boolean, displayNoShowReasons: Boolean): Boolean {
        val seats = ride?.seats ?: return false
        return seats.all { seat ->
            when {
                seat.boarded -> seat.paymentType != null || !displayPaymentTypes || ride?.paid == true
                seat.noShow -> seat.noShowReason != null || !displayNoShowReasons
                else -> false
            }
        }
    }

    fun containsPickups(rides: List<Ride>): Boolean {
        return rides.any { it.isPickup }
    }

    /**
     * Index 0 holds the pickups and index 1 the drop-offs, each in the given order.
     */
    fun splitRidesIntoPickupDropOff(rides: List<Ride>): List<MutableList<Ride>> {
        val (pickups, dropOffs) = rides.partition { it.isPickup }
        return listOf(pickups.toMutableList(), dropOffs.toMutableList())
    }

    fun getTotalSeatCount(rides: List<Ride>): Int {
        return rides.sumOf { it.seats?.size ?: 0 }
    }

    /**
     * The earliest assignment time of the pickups, or null when none has one.
     */
    fun getEarliestPickupScheduledTime(rides: List<Ride>): Date? {
        return rides.filter { it.isPickup }.mapNotNull { it.assignmentTime }.minOrNull()
    }

    @JvmStatic
    fun getMainPassengerName(ride: Ride?): String {
        return getMainPassengerName(ride?.rider)
    }

    /**
     * "First Last", leaving out a missing part.
     */
    @JvmStatic
    fun getMainPassengerName(rider: Ride.Rider?): String {
        return listOfNotNull(rider?.firstName, rider?.lastName).joinToString(" ")
    }

    /**
     * True when both rides have assignment times at most eight minutes apart.
     */
    fun areEightMinutesApart(ride1: Ride, ride2: Ride): Boolean {
        val time1 = ride1.assignmentTime ?: return false
        val time2 = ride2.assignmentTime ?: return false
        return Math.abs(time1.time - time2.time) <= EIGHT_MINUTES_MILLIS
    }

    /**
     * True when both rides have the same point.
     */
    fun areSameLocations(ride1: Ride, ride2: Ride): Boolean {
        return ride1.location != null && ride1.location == ride2.location
    }
}
