package com.quatelin.drivebyrm.drivebyroutematch.utils

import android.os.Parcel
import com.mapbox.geojson.Point
import java.util.Date

/*
 * Parcel helpers for the models' Parcelable code. Each nullable value is written as a presence
 * byte followed by the value, and read back the same way.
 */

fun Parcel.writeBoolean(value: Boolean) {
    writeByte((if (value) 1 else 0).toByte())
}

fun Parcel.readBoolean(): Boolean {
    return readByte() != 0.toByte()
}

fun Parcel.writeNullableBoolean(value: Boolean?) {
    val byte = when (value) {
        null -> -1
        true -> 1
        false -> 0
    }
    writeByte(byte.toByte())
}

fun Parcel.readNullableBoolean(): Boolean? {
    return when (readByte().toInt()) {
        -1 -> null
        0 -> false
        else -> true
    }
}

fun Parcel.writeDate(date: Date?) {
    writeByte((if (date == null) 0 else 1).toByte())
    date?.let { writeLong(it.time) }
}

fun Parcel.readDate(): Date? {
    return if (readByte() == 0.toByte()) null else Date(readLong())
}

/**
 * flags is accepted for the Parcelable call form; a point is just its longitude and latitude.
 */
fun Parcel.writePoint(point: Point?, flags: Int) {
    writeByte((if (point == null) 0 else 1).toByte())
    point?.let {
        writeDouble(it.longitude())
        writeDouble(it.latitude())
    }
}

fun Parcel.readPoint(): Point? {
    return if (readByte() == 0.toByte()) null else Point.fromLngLat(readDouble(), readDouble())
}
