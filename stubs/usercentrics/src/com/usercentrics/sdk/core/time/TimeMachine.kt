// Stand-in for the consent SDK's date-time helpers (DateTime and TimeMachine), on java.util.Calendar.
package com.usercentrics.sdk.core.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DateTime(val timestampInMillis: Long)

internal class TimeMachine : ITimeMachine {

    override fun dateTime(): DateTime = DateTime(now())

    override fun dateTime(timestampInMillis: Long): DateTime = DateTime(timestampInMillis)

    override fun format(dateTime: DateTime): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(dateTime.timestampInMillis))
    }

    override fun now(): Long = System.currentTimeMillis()

    override fun addMonths(dateTime: DateTime, months: Int): DateTime {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = dateTime.timestampInMillis
        calendar.add(Calendar.MONTH, months)
        return DateTime(calendar.timeInMillis)
    }

    override fun subtractMonths(dateTime: DateTime, months: Int): DateTime = addMonths(dateTime, -months)
}
