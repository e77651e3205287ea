/*
 * Formats dates through shared formatters, mostly those defined in DateUtils, and truncates a date
 * to midnight through a Calendar extension; the nullable variants return null for a null date.
 */
@file:JvmName("DateExtensions")

package de.mineto.common.extensions

import de.mineto.common.date.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Built lazily on first use and shared by every call; the German locale makes month names come out
 * in German.
 */
private val BIRTHDATE_FORMATTER: DateFormat by lazy { SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY) }

/**
 * The German-locale calendar still uses the device's default time zone, so the midnight it picks
 * is local midnight.
 */
fun Date.withTimeAtMidnight() = Calendar.getInstance(Locale.GERMANY).apply {
    time = this@withTimeAtMidnight
}.withTimeAtMidnight().time

fun Date.toBirthdateString(): String = BIRTHDATE_FORMATTER.format(this)

fun Date.toISO8601UTCString(): String = DateUtils.ISO_8601_UTC_DATE_FORMATTER.format(this)

fun Date.toISO8601UTCNoMillisString(): String = DateUtils.ISO_8601_UTC_DATE_NO_MILLIS_FORMATTER.format(this)

fun Date.toISO8601CETString(): String = DateUtils.ISO_8601_CET_DATE_FORMATTER.format(this)

fun Date?.toYearMonthDayString(): String? = this?.let { DateUtils.DATE_YEAR_MONTH_DAY_FORMATTER.format(this) }

fun Date?.toDayMonthYearString(): String? = this?.let { DateUtils.DATE_DAY_MONTH_YEAR_FORMATTER.format(this) }
