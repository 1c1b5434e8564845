/*
 * Stores a Location in a Room column as "latitude,longitude" text and rebuilds a Location from
 * that text; only the two coordinates are kept.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.converters

import android.location.Location
import androidx.room.TypeConverter
import java.util.Locale

class LocationConverter {
    @TypeConverter
    fun fromLocation(location: Location?): String? {
        // Locale.US keeps the decimal separator a dot, so the comma stays the only separator that
        // toLocation splits on.
        return location?.let { String.format(Locale.US, "%f,%f", it.latitude, it.longitude) }
    }

    @TypeConverter
    fun toLocation(location: String?): Location? {
        val parts = location?.split(",") ?: return null
        return Location("").apply {
            this.latitude = parts[0].toDouble()
            this.longitude = parts[1].toDouble()
        }
    }
}
