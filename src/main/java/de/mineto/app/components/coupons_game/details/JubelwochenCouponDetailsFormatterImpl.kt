/*
 * Builds the three display strings of the coupon detail screen by fetching format strings through
 * formatProvider and filling them with fields of the given coupon. The discount and end date go
 * through private helpers before they are inserted into the title and details formats.
 */
package de.mineto.app.components.coupons_game.details

import de.mineto.app.R
import de.mineto.app.components.coupons_game.common.JubelwochenCoupon
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implementation of [JubelwochenCouponDetailsFormatter].
 *
 */
class JubelwochenCouponDetailsFormatterImpl(
    private val formatProvider: (Int) -> String,
    private val coupon: JubelwochenCoupon
) : JubelwochenCouponDetailsFormatter {
    override fun formatTitle(): String =
        String.format(Locale.US, formatProvider(R.string.jubelwochen_details_coupon_title_format), formatDiscount())

    override fun formatDetails(): String =
        String.format(Locale.GERMANY, formatProvider(R.string.jubelwochen_details_coupon_details_format),
                coupon.requiredCart, formatEndDate())

    override fun formatCodeNumber(): String {
        return String.format(Locale.US, formatProvider(R.string.jubelwochen_details_coupon_code_format),
                coupon.codeNumber)
    }

    /**
     * Formats with the German locale, so two decimals are kept and the separator is a comma: a
     * discount of 5.0 becomes 5,00.
     */
    private fun formatDiscount(): String =
        String.format(Locale.GERMANY, "%.2f", coupon.discount)

    /**
     * Reads endDate as epoch milliseconds and renders it in the device's default time zone as
     * day.month.two-digit year.
     */
    private fun formatEndDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = coupon.endDate
        return SimpleDateFormat("dd.MM.yy", Locale.US).format(calendar.time)
    }
}
