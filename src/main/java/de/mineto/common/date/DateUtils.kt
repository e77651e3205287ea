package de.mineto.common.date

import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    val DATE_DAY_MONTH_YEAR_FORMATTER: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)

    val DATE_YEAR_MONTH_DAY_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY)

    val ISO_8601_UTC_DATE_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.GERMANY)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    val ISO_8601_UTC_DATE_NO_MILLIS_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.GERMANY)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    val ISO_8601_CET_DATE_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.GERMANY)
        .apply { timeZone = TimeZone.getTimeZone("CET") }

    /**
     * Formats tried in order when parsing; the longest layouts come first, so a shorter one never reads only the start of a longer string.
     */
    private val PARSE_FORMATTERS = listOf(
        ISO_8601_UTC_DATE_FORMATTER,
        ISO_8601_UTC_DATE_NO_MILLIS_FORMATTER,
        DATE_YEAR_MONTH_DAY_FORMATTER,
        DATE_DAY_MONTH_YEAR_FORMATTER
    )

    /**
     * Reads a date string in one of the known layouts. Anything else (also a non-string value) gives null.
     */
    fun parseDate(date: Any?): Date? {
        val text = (date as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return PARSE_FORMATTERS.asSequence().mapNotNull { formatter ->
            try {
                synchronized(formatter) {
                    val position = ParsePosition(0)
                    formatter.parse(text, position)?.takeIf { position.index == text.length }
                }
            } catch (e: ParseException) {
                null
            }
        }.firstOrNull()
    }

    fun isSameYearMonthDay(first: Date, second: Date): Boolean {
        val firstCalendar = Calendar.getInstance().apply { time = first }
        val secondCalendar = Calendar.getInstance().apply { time = second }
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Full years from [from] to [to], e.g. an age when [from] is a birthdate and [to] is today.
     */
    fun getDiffInYears(from: Date, to: Date): Int {
        val fromCalendar = Calendar.getInstance().apply { time = from }
        val toCalendar = Calendar.getInstance().apply { time = to }
        var diff = toCalendar.get(Calendar.YEAR) - fromCalendar.get(Calendar.YEAR)
        if (toCalendar.get(Calendar.MONTH) < fromCalendar.get(Calendar.MONTH) ||
            (toCalendar.get(Calendar.MONTH) == fromCalendar.get(Calendar.MONTH) &&
                toCalendar.get(Calendar.DAY_OF_MONTH) < fromCalendar.get(Calendar.DAY_OF_MONTH))
        ) {
            diff--
        }
        return diff
    }
}
