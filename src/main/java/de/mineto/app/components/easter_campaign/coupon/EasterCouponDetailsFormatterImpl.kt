/*
 * Builds coupon texts by fetching a format resource through formatProvider and filling it with the
 * code or end date, using German locale rules. It takes string lookup as a function, so it needs
 * no Context itself.
 */
package de.mineto.app.components.easter_campaign.coupon

import de.mineto.app.R
import de.mineto.app.components.easter_campaign.common.EasterCoupon

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.sequences.joinToString
import kotlin.text.chunkedSequence

class EasterCouponDetailsFormatterImpl(
    private val formatProvider: (Int) -> String
) : EasterCouponDetailsFormatter {

    private val dateFormat =
        SimpleDateFormat("dd.MM.yy", Locale.GERMANY).apply {
            timeZone = TimeZone.getTimeZone("CEST")
        }

    override fun formatCode(coupon: EasterCoupon): String {
        val format = formatProvider(R.string.easter_coupon_details_code)
        // Groups the code in threes from the left: "1234567" becomes "123 456 7". An empty code
        // yields an empty string.
        val codeNumber = coupon.codeNumber.chunkedSequence(3).joinToString(separator = " ")
        return String.format(Locale.GERMANY, format, codeNumber)
    }

    override fun formatDate(coupon: EasterCoupon): String {
        val format = formatProvider(R.string.easter_coupon_details_date)
        // endDate is epoch milliseconds, printed as a two-digit day, month and year separated by
        // dots.
        val date = dateFormat.format(Date(coupon.endDate))
        return String.format(Locale.GERMANY, format, date)
    }

}
