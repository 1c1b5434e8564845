package com.quatelin.drivebyrm.drivebyroutematch.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * True when more than millis have passed since date.
     */
    fun olderThan(date: Date, millis: Long): Boolean {
        return System.currentTimeMillis() - date.time > millis
    }

    /**
     * The current time in UTC as ISO 8601, e.g. "2026-12-01T10:15:00.000Z".
     */
    fun currentUTCTimeToISOString(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    /**
     * Milliseconds from now until date: negative once it has passed, 0 for no date.
     */
    fun millisUntil(date: Date?): Long {
        return date?.let { it.time - System.currentTimeMillis() } ?: 0L
    }
}
