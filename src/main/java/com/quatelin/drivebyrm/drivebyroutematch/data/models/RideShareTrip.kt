/*
 * Groups rides that share a location and lie close in time, and builds those groups from an
 * ordered ride list. Each createRideShareTrip call in Mapper collects one run of consecutive
 * matching rides and returns where the next run starts. fromRidesToList repeats that until a call
 * returns -1. equals is loose (address, location and any shared tripId), while isExactSame checks
 * every field; the class also travels as a Parcelable, whose write and read orders must match.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.readDate
import com.quatelin.drivebyrm.drivebyroutematch.utils.readPoint
import com.quatelin.drivebyrm.drivebyroutematch.utils.writeDate
import com.quatelin.drivebyrm.drivebyroutematch.utils.writePoint
import java.util.Date

data class RideShareTrip(
        @SerializedName("rides")
        @Expose
        var rides: List<Ride>,
        @SerializedName("address")
        @Expose
        var address: String?,
        @SerializedName("location")
        @Expose
        var location: Point?,
        @SerializedName("firstScheduledTime")
        @Expose
        var firstScheduledTime: Date?,
        @SerializedName("lastScheduledTime")
        @Expose
        var lastScheduledTime: Date?)
    : Parcelable {

    /**
     * Strict counterpart of equals: it also compares both scheduled times, and it compares rides
     * by list equality, so the same rides in another order do not count as exactly the same.
     */
    fun isExactSame(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (address != (other as RideShareTrip).address) return false
        if (location != other.location) return false
        if (firstScheduledTime != other.firstScheduledTime) return false
        if (lastScheduledTime != other.lastScheduledTime) return false
        return rides == other.rides
    }

    // Trips at the same address and location are equal when they share at least one ride.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (address != (other as RideShareTrip).address) return false
        if (location != other.location) return false
        // Matching goes by tripId through containsTrip, so two distinct trips are never equal when
        // other.rides is empty.
        return other.rides.any { containsTrip(it) }
    }

    /**
     * Compares only tripId, so a ride whose other fields differ but whose tripId matches still
     * counts as contained.
     */
    fun containsTrip(ride: Ride) = this.rides.firstOrNull { it.tripId == ride.tripId } != null

    /**
     * Returns false for an empty ride list.
     */
    fun containsPickupTrip() = rides.any { it.isPickup }

    // Only what equals compares: trips it reports equal may differ in their scheduled times.
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    object Mapper {
        fun fromRidesToList(rides: List<Ride>): MutableList<RideShareTrip> {
            val rideShareTrips = mutableListOf<RideShareTrip>()
            var rideShareTrip: Pair<RideShareTrip?, Int> = Pair(null, 0)
            // Ends when a call returns -1; an empty ride list never enters the loop and yields an
            // empty result.
            while (rideShareTrip.second != rides.size) {
                rideShareTrip = createRideShareTrip(rides, rideShareTrip.second)
                rideShareTrip.first?.let {
                    rideShareTrips.add(it)
                }
                if (rideShareTrip.second == -1) {
                    break
                }
            }
            return rideShareTrips
        }

        // Groups consecutive rides starting at index; returns the trip and the index of the next group, or -1 when done.
        private fun createRideShareTrip(rides: List<Ride>, index: Int): Pair<RideShareTrip?, Int> {
            val arrayOfSameRides = mutableListOf<Ride>()
            if (rides.isNotEmpty()) {
                val ride = rides[index]
                arrayOfSameRides.add(ride)
                if (rides.size > index) {
                    for (j in index + 1 until rides.size) {
                        // Each candidate is compared with the group's first ride, not with the
                        // previous one, so rides that are each close to their neighbour can still
                        // end up in different groups. Example: for A, B, C where B matches A and C
                        // does not, the result is the group [A, B] with next index 2; the call
                        // from index 2 then returns [C] with -1.
                        if (RideUtils.areEightMinutesApart(ride, rides[j]) && RideUtils.areSameLocations(ride, rides[j])) {
                            arrayOfSameRides.add(rides[j])
                        } else {
                            // The group ends at the first ride that fails the test. The address
                            // keeps only the text before its first comma, or the whole string if
                            // there is none. The first and last assignmentTime become the
                            // scheduled times.
                            val newRideShareTrip = RideShareTrip(
                                    arrayOfSameRides,
                                    arrayOfSameRides[0].address?.substringBefore(","),
                                    arrayOfSameRides[0].location,
                                    arrayOfSameRides[0].assignmentTime,
                                    arrayOfSameRides.last().assignmentTime)

                            return Pair(newRideShareTrip, j)
                        }
                    }
                }
            }
            // Reached only when the ride list is empty, so the caller gets no trip and stops.
            if (arrayOfSameRides.isEmpty()) {
                return Pair(null, -1)
            }
            val newRideShareTrip = RideShareTrip(
                    arrayOfSameRides,
                    arrayOfSameRides[0].address?.substringBefore(","),
                    arrayOfSameRides[0].location,
                    arrayOfSameRides[0].assignmentTime,
                    arrayOfSameRides.last().assignmentTime)

            // The run reached the end of the list, so -1 tells fromRidesToList to stop after it
            // adds this last group.
            return Pair(newRideShareTrip, -1)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, and fills the ride list
     * through readList using Ride's class loader.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Ride>().apply { parcel.readList(this, Ride::class.java.classLoader) },
        parcel.readString(),
        parcel.readPoint(),
        parcel.readDate(),
        parcel.readDate()
    )

    /**
     * Changing this order or the written types breaks the parcel constructor that reads the data
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(rides)
        parcel.writeString(address)
        parcel.writePoint(location, flags)
        parcel.writeDate(firstScheduledTime)
        parcel.writeDate(lastScheduledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideShareTrip> = object : Parcelable.Creator<RideShareTrip> {
            override fun createFromParcel(parcel: Parcel): RideShareTrip {
                return RideShareTrip(parcel)
            }

            override fun newArray(size: Int): Array<RideShareTrip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
