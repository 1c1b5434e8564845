/*
 * Converts between Date and epoch-millisecond Long for Room columns, and passes null through
 * unchanged in both directions.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
