/*
 * Formats offer text and counts the whole days left until an offer ends. The text helpers fill
 * string resources. The date helpers go from the timestamp text to a Date, then to millis, then to
 * a day count against the current clock. isOffersValid relies on getRemainingOfferDays, so it
 * follows the same parsing and rounding.
 */
package de.mineto.app.components.offers

import android.content.Context
import android.text.format.DateFormat

import de.mineto.app.R
import de.mineto.app.models.OfferDuration
import de.mineto.app.utils.StringUtils
import de.mineto.common.log.Logger

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.math.min

@Suppress("MemberVisibilityCanBePrivate")
object OffersUtils {

    const val NO_REMAINING_OFFER_DAYS_AVAILABLE = -1

    /**
     * Uses German grouping and a decimal comma, so 12.5 is formatted as "12,5".
     */
    private val DISCOUNT_DECIMAL_FORMAT = NumberFormat.getInstance(Locale.GERMANY)

    private val log = Logger(javaClass)

    @JvmStatic
    fun createDiscountText(context: Context, discount: Double): String {
        return context.getString(R.string.product_detail_discount, DISCOUNT_DECIMAL_FORMAT.format(discount))
    }

    @JvmStatic
    fun createOfferUntilFormattedText(context: Context, offerDuration: OfferDuration?): String? {
        return when {
            // A label wins over the date, and with no duration or no end date the text is empty.
            offerDuration?.label != null -> offerDuration.label
            offerDuration?.until == null -> ""
            else -> context.getString(
                R.string.product_detail_offer_until_prefix,
                DateFormat.format(
                    context.getString(R.string.product_detail_offer_until_format), offerDuration.until
                )
            )
        }
    }

    @JvmStatic
    fun formatItemCount(itemCount: Int): String {
        val count = min(itemCount, 99)
        // Caps the count at 99 and pads it to three characters, so 7 gives "7  " and 150 gives "99
        // ".
        return count.toString().padEnd(3)
    }

    fun getDate(untilOfferTimestamp: String): Date {
        // Needs a literal Z suffix and is read as UTC; any other shape throws ParseException.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.GERMANY)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.parse(untilOfferTimestamp)
    }

    fun getOfferUntilMillis(untilOfferTimestamp: String): Long {
        try {
            val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = getDate(untilOfferTimestamp)
            return calendar.timeInMillis
        } catch (e: ParseException) {
            log.warn("Couldn't parse timestamp $untilOfferTimestamp", e)
        }
        // An unparsable timestamp gives 0, the epoch, so the remaining-day count comes out
        // negative.
        return 0
    }

    fun getRemainingOfferDays(untilOfferTimestamp: String): Int {
        if (StringUtils.isEmpty(untilOfferTimestamp)) return NO_REMAINING_OFFER_DAYS_AVAILABLE;
        val endMilliseconds = getOfferUntilMillis(untilOfferTimestamp)
        val startMilliseconds = System.currentTimeMillis()
        val diff = endMilliseconds - startMilliseconds
        // toDays truncates toward zero, so 36 hours left gives 1, anything under a day either way
        // gives 0, and a full day past gives -1.
        return TimeUnit.MILLISECONDS.toDays(diff).toInt()
    }

    @JvmStatic
    fun isOffersValid(untilOfferTimestamp: String?): Boolean {
        // An empty string gives -1 and is invalid, while an offer expired by less than a day gives
        // 0 and still passes.
        return untilOfferTimestamp != null && getRemainingOfferDays(untilOfferTimestamp) >= 0
    }

    fun getRemainingOfferDays(untilOfferTimestamp: Long): Int {
        val startMilliseconds = System.currentTimeMillis()
        val diff = untilOfferTimestamp - startMilliseconds
        // Uses the same truncating day count but takes epoch millis directly.
        return TimeUnit.MILLISECONDS.toDays(diff).toInt()
    }
}
