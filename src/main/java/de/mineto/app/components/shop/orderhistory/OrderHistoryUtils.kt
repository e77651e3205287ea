/*
 * Turns raw order-history data into display values: date strings in the compact yyyyMMddHHmm form
 * are reparsed into a clock time or a calendar day, and status and service-type strings are mapped
 * to Android color, drawable and string resource ids. The status constants are the exact strings
 * the when branches compare against, so matching is case- and space-sensitive. The only shared
 * state is three SimpleDateFormat instances used by the two date functions. No function throws on
 * bad input: unparseable dates give an empty string and unknown codes give a fallback resource.
 */
package de.mineto.app.components.shop.orderhistory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.mineto.app.R
import de.mineto.common.log.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

object OrderHistoryUtils {
    /**
     * Two spellings coexist: some codes are camelCase (inPicking, readyForPickUp) and others are
     * lower case with spaces (partially shipped, unknown (lost)). A new code must be copied
     * exactly as received, or it falls through to the else branches.
     */
    const val ORDER_STATUS_BACKORDER = "backorder"
    const val ORDER_STATUS_CANCELLED = "cancelled"
    const val ORDER_STATUS_CUSTOMER_CANCELLED = "customer cancelled"
    const val ORDER_STATUS_DELIVERED = "delivered"
    const val ORDER_STATUS_EXPORTED = "exported"
    const val ORDER_STATUS_FAILED = "failed"
    const val ORDER_STATUS_FIXED = "fixed"
    const val ORDER_STATUS_IN_DELIVERY = "inDelivery"
    const val ORDER_STATUS_IN_PICKING = "inPicking"
    const val ORDER_STATUS_INITIAL = "initial"
    const val ORDER_STATUS_NOT_AVAILABLE = "n/a"
    const val ORDER_STATUS_OPEN = "open"
    const val ORDER_STATUS_PARTIALLY_BACKORDER = "partially backorder"
    const val ORDER_STATUS_PARTIALLY_CUSTOMER_CANCELLED = "partially customer cancelled"
    const val ORDER_STATUS_PARTIALLY_DELIVERED = "partially delivered"
    const val ORDER_STATUS_PARTIALLY_EXPORTED = "partially exported"
    const val ORDER_STATUS_PARTIALLY_FAILED = "partially failed"
    const val ORDER_STATUS_PARTIALLY_IN_DELIVERY = "partially in delivery"
    const val ORDER_STATUS_PARTIALLY_OPEN = "partially open"
    const val ORDER_STATUS_PARTIALLY_PARTNER_CANCELLED = "partially partner cancelled"
    const val ORDER_STATUS_PARTIALLY_PICKED = "partially picked"
    const val ORDER_STATUS_PARTIALLY_PICKING = "partially picking"
    const val ORDER_STATUS_PARTIALLY_RETURN_DENIED = "partially return denied"
    const val ORDER_STATUS_PARTIALLY_RETURN_INITIATED = "partially return initiated"
    const val ORDER_STATUS_PARTIALLY_RETURN_PROCESSED = "partially return processed"
    const val ORDER_STATUS_PARTIALLY_RETURN_RECEIVED = "partially return received"
    const val ORDER_STATUS_PARTIALLY_SHIPPED = "partially shipped"
    const val ORDER_STATUS_PARTIALLY_SHIPPING = "partially shipping"
    const val ORDER_STATUS_PARTIALLY_UNKNOWN_LOST = "partially unknown (lost)"
    const val ORDER_STATUS_PARTNER_CANCELLED = "partner cancelled"
    const val ORDER_STATUS_PICKED = "picked"
    const val ORDER_STATUS_PICKED_UP = "pickedUp"
    const val ORDER_STATUS_PICKING = "picking"
    const val ORDER_STATUS_PICKING_COMPLETED = "pickingCompleted"
    const val ORDER_STATUS_PICK_UP_EXPIRED = "pickUpExpired"
    const val ORDER_STATUS_READY_FOR_PICK_UP = "readyForPickUp"
    const val ORDER_STATUS_RETURN_DENIED = "return denied"
    const val ORDER_STATUS_RETURN_INITIATED = "return initiated"
    const val ORDER_STATUS_RETURN_PROCESSED = "return processed"
    const val ORDER_STATUS_RETURN_RECEIVED = "return received"
    const val ORDER_STATUS_SHIPPED = "shipped"
    const val ORDER_STATUS_SHIPPING = "shipping"
    const val ORDER_STATUS_UNDEFINED = "undefined"
    const val ORDER_STATUS_UNKNOWN_LOST = "unknown (lost)"

    /**
     * Used by both date formatters to record strings that fail to parse before they return the
     * empty fallback.
     */
    private val log = Logger(OrderHistoryUtils::class.java)

    /**
     * The output patterns use German ordering (day.month.year, 24-hour clock). Parsing and
     * formatting both use the device default time zone, so the hour and minute digits normally
     * come out as they went in.
     */
    private val FORMAT_HOURS_AND_MINUTES = SimpleDateFormat("HH:mm", Locale.GERMANY)
    private val FORMAT_ORDER_DATE = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
    /**
     * Input pattern for every date string: year, month, day, hour and minute with no separators,
     * twelve digits in total.
     */
    private val PARSE_ORDER_DATE = SimpleDateFormat("yyyyMMddHHmm", Locale.GERMANY)

    fun formatHoursAndMinutes(date: String): String = try {
        FORMAT_HOURS_AND_MINUTES.format(PARSE_ORDER_DATE.parse(date))
    } catch (e: ParseException) {
        log.error("Date string has wrong format.", e)
        ""
    }

    @JvmStatic
    fun formatOrderHistoryDate(date: String): String {
        // Uses the same parse as formatHoursAndMinutes but keeps the calendar day, reordering the
        // digits into dd.MM.yyyy. Only ParseException is caught, so a malformed string yields ""
        // and a log entry.
        return try {
            FORMAT_ORDER_DATE.format(PARSE_ORDER_DATE.parse(date))
        } catch (e: ParseException) {
            log.error("Order history date string has wrong format.", e)
            ""
        }
    }

    /**
     * There are three colour buckets. Delivered or shipped is green. Failed, customer cancelled or
     * cancelled is red. Every other value falls to blue, including partner cancelled, all partial
     * states and null.
     */
    @ColorRes
    @JvmStatic
    fun getColorResFromOrderStatus(@OrderStatus status: String?): Int = when (status) {
        ORDER_STATUS_DELIVERED, ORDER_STATUS_SHIPPED -> R.color.app_green
        ORDER_STATUS_FAILED, ORDER_STATUS_CUSTOMER_CANCELLED, ORDER_STATUS_CANCELLED -> R.color.app_notice_red
        else -> R.color.app_notice_blue
    }

    /**
     * Returns 0 for anything other than the exact uppercase strings DELIVERY or PICKUP. Since 0 is
     * not a valid resource id, callers must check for it before loading the drawable.
     */
    @DrawableRes
    @JvmStatic
    fun getDrawableResForServiceType(serviceType: String?) = when (serviceType) {
        "DELIVERY" -> R.drawable.ic_order_delivery
        "PICKUP" -> R.drawable.ic_order_pick_up
        else -> 0
    }

    /**
     * Unlike the drawable lookup, this never returns 0: unknown or null service types map to the
     * generic undefined label.
     */
    @StringRes
    @JvmStatic
    fun getStringResForServiceType(serviceType: String?) = when (serviceType) {
        "DELIVERY" -> R.string.order_history_type_delivery
        "PICKUP" -> R.string.order_history_type_pick_up
        else -> R.string.order_history_undefined
    }

    /**
     * Collapses the many backend codes into a smaller set of labels. Every partially-* code shows
     * as in progress whatever its kind, and cancelled, customer cancelled and partner cancelled
     * share one label. Null or any unlisted string returns order_history_undefined, which is a
     * different resource from the order_history_status_undefined used by the explicit undefined
     * and unknown (lost) codes.
     */
    @StringRes
    @JvmStatic
    fun getStringResFromOrderStatus(@OrderStatus status: String?): Int = when (status) {
        ORDER_STATUS_BACKORDER -> R.string.order_history_status_in_progress
        ORDER_STATUS_CANCELLED -> R.string.order_history_status_cancelled
        ORDER_STATUS_CUSTOMER_CANCELLED -> R.string.order_history_status_cancelled
        ORDER_STATUS_DELIVERED -> R.string.order_history_status_delivered
        // Exported and initial are shown to the user as open, the same as open itself.
        ORDER_STATUS_EXPORTED -> R.string.order_history_status_open
        ORDER_STATUS_FAILED -> R.string.order_history_status_failed
        ORDER_STATUS_FIXED -> R.string.order_history_status_in_progress
        ORDER_STATUS_IN_DELIVERY -> R.string.order_history_status_in_delivery
        ORDER_STATUS_IN_PICKING -> R.string.order_history_status_in_progress
        ORDER_STATUS_INITIAL -> R.string.order_history_status_open
        ORDER_STATUS_NOT_AVAILABLE -> R.string.order_history_status_not_available
        ORDER_STATUS_OPEN -> R.string.order_history_status_open
        ORDER_STATUS_PARTIALLY_BACKORDER -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_CUSTOMER_CANCELLED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_DELIVERED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_EXPORTED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_FAILED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_IN_DELIVERY -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_OPEN -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_PARTNER_CANCELLED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_PICKED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_PICKING -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_RETURN_DENIED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_RETURN_INITIATED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_RETURN_PROCESSED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_RETURN_RECEIVED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_SHIPPED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_SHIPPING -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTIALLY_UNKNOWN_LOST -> R.string.order_history_status_in_progress
        ORDER_STATUS_PARTNER_CANCELLED -> R.string.order_history_status_cancelled
        // Picked and picked up still count as in progress; only pickingCompleted, pickUpExpired
        // and readyForPickUp get their own pickup-stage labels.
        ORDER_STATUS_PICKED -> R.string.order_history_status_in_progress
        ORDER_STATUS_PICKED_UP -> R.string.order_history_status_in_progress
        ORDER_STATUS_PICKING -> R.string.order_history_status_in_progress
        ORDER_STATUS_PICKING_COMPLETED -> R.string.order_history_status_picking_completed
        ORDER_STATUS_PICK_UP_EXPIRED -> R.string.order_history_status_pick_up_expired
        ORDER_STATUS_READY_FOR_PICK_UP -> R.string.order_history_status_ready_for_pick_up
        ORDER_STATUS_RETURN_DENIED -> R.string.order_history_status_return_denied
        ORDER_STATUS_RETURN_INITIATED -> R.string.order_history_status_return_initiated
        ORDER_STATUS_RETURN_PROCESSED -> R.string.order_history_status_return_processed
        ORDER_STATUS_RETURN_RECEIVED -> R.string.order_history_status_return_received
        ORDER_STATUS_SHIPPED -> R.string.order_history_status_shipped
        ORDER_STATUS_SHIPPING -> R.string.order_history_status_shipping
        ORDER_STATUS_UNDEFINED -> R.string.order_history_status_undefined
        ORDER_STATUS_UNKNOWN_LOST -> R.string.order_history_status_undefined
        else -> R.string.order_history_undefined
    }

    /**
     * SOURCE retention means the marker disappears after compilation. Because it lists no allowed
     * values, it does not restrict which strings callers pass; it only tags parameters meant to
     * hold one of the constants above.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderStatus
}
