/*
 * Holds the arrival screen's two required navigation arguments, a trip and a location, and
 * converts them to and from a Bundle under the keys "rideShareTrip" and "currentLocation".
 * toBundle chooses putParcelable or putSerializable by checking at runtime which interface each
 * type implements. fromBundle mirrors those checks and rejects keys that are missing or hold null.
 * ArrivalFragment gets an instance through navArgs, which builds it with fromBundle from the
 * fragment's arguments.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip

import java.io.Serializable

data class ArrivalFragmentArgs(
    val rideShareTrip: RideShareTrip,
    val currentLocation: Location
) : NavArgs {
    /**
     * The suppressed casts are reached only after the matching isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. Location is an Android Parcelable, so it always takes the first branch.
        if (Parcelable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
            result.putParcelable("rideShareTrip", this.rideShareTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
            result.putSerializable("rideShareTrip", this.rideShareTrip as Serializable)
        } else {
            throw UnsupportedOperationException(RideShareTrip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
            result.putParcelable("currentLocation", this.currentLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
            result.putSerializable("currentLocation", this.currentLocation as Serializable)
        } else {
            throw UnsupportedOperationException(Location::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes
            // when it is read.
            bundle.setClassLoader(ArrivalFragmentArgs::class.java.classLoader)
            val __rideShareTrip : RideShareTrip?
            if (bundle.containsKey("rideShareTrip")) {
                if (Parcelable::class.java.isAssignableFrom(RideShareTrip::class.java) ||
                        Serializable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
                    // bundle.get returns the value whichever way it was stored. The cast is to a
                    // nullable type so that a key holding null reaches the explicit check below.
                    __rideShareTrip = bundle.get("rideShareTrip") as RideShareTrip?
                } else {
                    throw UnsupportedOperationException(RideShareTrip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null gets a different error from a missing key. Both
                // cases throw IllegalArgumentException.
                if (__rideShareTrip == null) {
                    throw IllegalArgumentException("Argument \"rideShareTrip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rideShareTrip\" is missing and does not have an android:defaultValue")
            }
            val __currentLocation : Location?
            if (bundle.containsKey("currentLocation")) {
                if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
                        Serializable::class.java.isAssignableFrom(Location::class.java)) {
                    __currentLocation = bundle.get("currentLocation") as Location?
                } else {
                    throw UnsupportedOperationException(Location::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentLocation == null) {
                    throw IllegalArgumentException("Argument \"currentLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentLocation\" is missing and does not have an android:defaultValue")
            }
            // Neither argument has a default, so a successful return always carries both non-null
            // values.
            return ArrivalFragmentArgs(__rideShareTrip, __currentLocation)
        }
    }
}
