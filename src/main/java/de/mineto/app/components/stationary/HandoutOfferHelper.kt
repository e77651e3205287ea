package de.mineto.app.components.stationary

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Computes the weekly handout offer period from the device clock. Each call starts from a fresh
 * Calendar, so results move with the current day.
 */
object HandoutOfferHelper {
    /**
     * Monday plus 5 days is Saturday, so the end falls on the Saturday of the same week.
     */
    private const val OFFER_PERIOD_DURATION_DAYS = 5
    private const val ONE_DAY = 1
    /**
     * The start is printed without a year and the end with one, giving "dd.MM. - dd.MM.yyyy".
     */
    private val simpleDateFormat = SimpleDateFormat("dd.MM.", Locale.GERMANY)
    private val simpleDateFormatYear = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)

    /**
     * @return Calendar - with the end date of the handout offer duration
     */
    fun getHandoutOfferEnd(): Calendar {
        // offer is available for 5 consecutive days, starting with a monday
        val period = getHandoutOfferStart()

        // add 5 days to start to get the end date of the offer
        period.add(Calendar.DATE, OFFER_PERIOD_DURATION_DAYS)

        // just for the sake of correctness, the data is set to 23:59:59.999
        period.set(Calendar.HOUR_OF_DAY, 23)
        period.set(Calendar.MINUTE, 59)
        period.set(Calendar.SECOND, 59)
        period.set(Calendar.MILLISECOND, 999)
        // The end covers the whole Saturday, so comparisons against it hold until midnight.
        return period
    }

    /**
     * @return String - with start and end date of the handout offer duration
     */
    fun getHandoutOfferDuration(): String {
        // The start keeps the current time of day. Only the date is formatted here.
        val period = getHandoutOfferStart()
        val start = simpleDateFormat.format(period.time)

        // add 5 days to start to get the end date of the offer
        period.add(Calendar.DATE, OFFER_PERIOD_DURATION_DAYS)

        // concatenate start and end date
        return start + " - " + simpleDateFormatYear.format(period.time)
    }

    /**
     * Returns Monday of the current week, or the next Monday when today is Sunday. The time of day
     * stays as now.
     */
    private fun getHandoutOfferStart(): Calendar {
        // offer is available for 5 consecutive days, starting with a monday

        var period = Calendar.getInstance(Locale.getDefault())
        val dayOfWeek = period[Calendar.DAY_OF_WEEK]
        // Sunday is the only day moved forward. All other days move back to Monday.
        if (dayOfWeek == Calendar.SUNDAY) {
            // if today is sunday, the period starts tomorrow (monday)
            period.add(Calendar.DATE, ONE_DAY)
        } else {
            // today is any other day but sunday -> return monday of the current week
            period.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }

        return period
    }
}
