/*
 * Models one ride assignment (reservation, trip, journey and itinerary ids, status, place, times,
 * rider, seats) and its nested Rider and Seat types. Each type's Mapper builds it from the
 * WorkAssignment API model. Each type also writes itself into an Android Parcel and rebuilds
 * itself from one. The read constructor and writeToParcel of each type must handle the same fields
 * in the same order. Two helpers turn the depart and arrival times into compact strings.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.models

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.MobilityAid
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.drivebyrm.drivebyroutematch.utils.readBoolean
import com.quatelin.drivebyrm.drivebyroutematch.utils.readDate
import com.quatelin.drivebyrm.drivebyroutematch.utils.readNullableBoolean
import com.quatelin.drivebyrm.drivebyroutematch.utils.readPoint
import com.quatelin.drivebyrm.drivebyroutematch.utils.writeBoolean
import com.quatelin.drivebyrm.drivebyroutematch.utils.writeDate
import com.quatelin.drivebyrm.drivebyroutematch.utils.writeNullableBoolean
import com.quatelin.drivebyrm.drivebyroutematch.utils.writePoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Ride(
        var reservationId: Int,
        var tripId: Int,
        var journeyId: Int,
        var itineraryId: Int,
        var tripStatus: String,
        var numPassengers: Int?,
        var comments: String?,
        var location: Point?,
        var address: String?,
        var assignmentTime: Date?,
        var departTime: Date?,
        var arrivalTime: Date?,
        var rider: Rider?,
        var paid: Boolean?,
        var isPickup: Boolean,
        var isDropoff: Boolean,
        var seats: List<Ride.Seat>?
) : Parcelable {

    /**
     * Not a constructor property, so it is left out of the data class equals, hashCode, copy and
     * toString, and it is never parceled: a Ride rebuilt from a Parcel always starts with false.
     */
    var allIndicated = false

    /**
     * Reads values in exactly the order writeToParcel writes them. A mismatch would shift every
     * later field. The four id casts and the !! on tripStatus throw if the stored value is null.
     * seats is always rebuilt into a new non-null mutable list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readString()!!,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readPoint(),
            parcel.readString(),
            parcel.readDate(),
            parcel.readDate(),
            parcel.readDate(),
            parcel.readParcelable(Rider::class.java.classLoader),
            parcel.readNullableBoolean(),
            parcel.readBoolean(),
            parcel.readBoolean(),
            mutableListOf<Seat>().apply { parcel.readList(this, Seat::class.java.classLoader) }
    )

    /**
     * The order here is a contract with the Parcel constructor above, so add, remove or move
     * fields in both places together. writeValue stores a type tag with each value, which lets
     * numPassengers carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(reservationId)
        parcel.writeValue(tripId)
        parcel.writeValue(journeyId)
        parcel.writeValue(itineraryId)
        parcel.writeString(tripStatus)
        parcel.writeValue(numPassengers)
        parcel.writeString(comments)
        parcel.writePoint(location, flags)
        parcel.writeString(address)
        parcel.writeDate(assignmentTime)
        parcel.writeDate(departTime)
        parcel.writeDate(arrivalTime)
        // writeParcelable also records the class name, which is why the read side passes Rider's
        // class loader to readParcelable.
        parcel.writeParcelable(rider, flags)
        parcel.writeNullableBoolean(paid)
        parcel.writeBoolean(isPickup)
        parcel.writeBoolean(isDropoff)
        parcel.writeList(seats)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Contact details of the passenger; every field may be null.
     */
    class Rider(
            var userId: Int?,
            var firstName: String?,
            var lastName: String?,
            var cellPhoneNumber: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(userId)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(cellPhoneNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rider> = object : Parcelable.Creator<Rider> {
                override fun createFromParcel(parcel: Parcel): Rider {
                    return Rider(parcel)
                }

                override fun newArray(size: Int): Array<Rider?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Mapper {
            /**
             * A null API rider still yields a Rider object with all four fields null, so
             * Ride.Mapper never sets Ride.rider to null.
             */
            fun fromWorkAssignmentRider(workAssignmentRider: WorkAssignment.Rider?): Rider {
                return Rider(
                        workAssignmentRider?.user_id,
                        workAssignmentRider?.first_name,
                        workAssignmentRider?.last_name,
                        workAssignmentRider?.cell_phone
                )
            }
        }
    }

    /**
     * The five constructor values come from the API seat. The body fields below are not set by the
     * Mapper and are parceled after the constructor values.
     */
    class Seat(
            var id: Int?,
            var price: Double?,
            var isRider: Boolean?,
            var fareType: String?,
            var paymentAction: String?
    ) : Parcelable {
        /**
         * Stays null until assigned. After a Parcel round trip it is always a non-null list.
         */
        var mobilityAids: List<MobilityAid>? = null
        var boarded = false
        var noShow = false
        var paymentType: PassengerActionItem? = null
        var noShowReason: PassengerActionItem? = null

        /**
         * Reads the five constructor values first, then the body fields, matching the write order
         * in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readNullableBoolean(),
                parcel.readString(),
                parcel.readString()
        ) {
            mobilityAids = mutableListOf<MobilityAid>().apply { parcel.readList(this, MobilityAid::class.java.classLoader) }
            boarded = parcel.readBoolean()
            noShow = parcel.readBoolean()
            paymentType = parcel.readParcelable(PassengerActionItem::class.java.classLoader)
            noShowReason = parcel.readParcelable(PassengerActionItem::class.java.classLoader)
        }

        /**
         * Any field added to Seat's body must be written here and read in the Parcel constructor
         * at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeValue(price)
            parcel.writeNullableBoolean(isRider)
            parcel.writeString(fareType)
            parcel.writeString(paymentAction)
            parcel.writeList(mobilityAids)
            parcel.writeBoolean(boarded)
            parcel.writeBoolean(noShow)
            parcel.writeParcelable(paymentType, flags)
            parcel.writeParcelable(noShowReason, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Seat> = object : Parcelable.Creator<Seat> {
                override fun createFromParcel(parcel: Parcel): Seat {
                    return Seat(parcel)
                }

                override fun newArray(size: Int): Array<Seat?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Mapper {
            /**
             * Returns null when the assignment has no seat list. Otherwise it returns one Seat per
             * API seat, in the same order.
             */
            fun fromWorkAssignment(workAssignment: WorkAssignment): List<Seat>? {
                return workAssignment.seats?.map { workAssignmentSeat ->
                    fromWorkAssignmentSeat(workAssignmentSeat)
                }
            }

            fun fromWorkAssignmentSeat(workAssignmentSeat: WorkAssignment.Seat): Seat {
                return Seat(
                        workAssignmentSeat.id,
                        workAssignmentSeat.price,
                        workAssignmentSeat.is_rider,
                        workAssignmentSeat.fare_type,
                        workAssignmentSeat.payment_action
                )
            }
        }
    }

    /**
     * Returns null when departTime is null. Otherwise the pattern gives 15 characters: eight date
     * digits, a literal T, then six 24-hour time digits. The time is written in the device's
     * default time zone.
     */
    fun formatDepartTimeToRest(): String? {
        return departTime?.let { date ->
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(date)
        }
    }

    /**
     * Uses the same 15-character pattern and null handling as formatDepartTimeToRest, applied to
     * arrivalTime.
     */
    fun formatArrivalTimeToRest(): String? {
        return arrivalTime?.let { date ->
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(date)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ride> = object : Parcelable.Creator<Ride> {
            override fun createFromParcel(parcel: Parcel): Ride {
                return Ride(parcel)
            }

            override fun newArray(size: Int): Array<Ride?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Mapper {
        /**
         * The !! on the four ids and on trip_status throws a NullPointerException when the API
         * omits any of them. The address keeps only the text before the first comma of the
         * location name: "A, B" becomes "A", and a name with no comma is kept whole. Seats are
         * mapped from the same assignment.
         */
        fun fromWorkAssignment(workAssignment: WorkAssignment): Ride {
            return Ride(
                    workAssignment.reservation_id!!,
                    workAssignment.trip_id!!,
                    workAssignment.journey_id!!,
                    workAssignment.itinerary_id!!,
                    workAssignment.trip_status!!,
                    workAssignment.number_of_passengers,
                    workAssignment.comments,
                    workAssignment.point,
                    workAssignment.location?.name?.substringBefore(","),
                    workAssignment.assignmentTime,
                    workAssignment.departTime,
                    workAssignment.arrivalTime,
                    Rider.Mapper.fromWorkAssignmentRider(workAssignment.rider),
                    workAssignment.paid,
                    workAssignment.isPickup,
                    workAssignment.isDropoff,
                    Ride.Seat.Mapper.fromWorkAssignment(workAssignment)
            )
        }
    }
}
