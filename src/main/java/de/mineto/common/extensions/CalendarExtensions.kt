@file:JvmName("CalendarExtensions")

package de.mineto.common.extensions

import java.util.Calendar

/**
 * Clears hour, minute, second and millisecond of this calendar and returns it.
 */
fun Calendar.withTimeAtMidnight(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
