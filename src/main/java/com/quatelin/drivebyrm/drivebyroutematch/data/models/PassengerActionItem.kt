package com.quatelin.drivebyrm.drivebyroutematch.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quatelin.drivebyrm.drivebyroutematch.utils.readBoolean
import com.quatelin.drivebyrm.drivebyroutematch.utils.writeBoolean

/**
 * A payment type or no-show reason offered for a seat. Equality covers the constructor fields
 * only, so an item matches its copy from a parcel whether or not either is selected.
 */
data class PassengerActionItem(
        val id: Long,
        val name: String?,
        val isNoShowReason: Boolean
) : Parcelable {

    var isSelected = false

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readBoolean()
    ) {
        isSelected = parcel.readBoolean()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeBoolean(isNoShowReason)
        parcel.writeBoolean(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerActionItem> = object : Parcelable.Creator<PassengerActionItem> {
            override fun createFromParcel(parcel: Parcel): PassengerActionItem {
                return PassengerActionItem(parcel)
            }

            override fun newArray(size: Int): Array<PassengerActionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Mapper {
        /**
         * Keeps the order; a null list gives an empty one.
         */
        fun fromPaymentActions(paymentActions: List<PaymentAction>?): List<PassengerActionItem> {
            return paymentActions?.map { PassengerActionItem(it.id, it.paymentAction, it.noShow) } ?: emptyList()
        }
    }
}
