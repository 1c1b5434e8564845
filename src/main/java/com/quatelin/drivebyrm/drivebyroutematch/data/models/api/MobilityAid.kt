/*
 * A mobility aid name that can pass between Android components as a Parcelable. It writes and
 * reads one nullable string.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A mobility aid of a seat, e.g. {"name": "Wheelchair"}.
 */
class MobilityAid(
        @Expose
        @SerializedName("name")
        val name: String?
) : Parcelable {

    /**
     * Reads the one string that writeToParcel writes. Any field added must be written and read in
     * the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobilityAid> = object : Parcelable.Creator<MobilityAid> {
            override fun createFromParcel(parcel: Parcel): MobilityAid {
                return MobilityAid(parcel)
            }

            override fun newArray(size: Int): Array<MobilityAid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
