/*
 * Gathers the checkout package's shared constants: a bundle key, a tag, a display count, seven
 * numeric error codes from 220 to 226, and the string error message types. It also declares two
 * annotations that limit String parameters to those message types.
 */
package de.mineto.app.components.shop.checkout

import androidx.annotation.StringDef

object Constants {
    const val BUNDLE_KEY_SERVICE_TYPE = "BUNDLE_KEY_SERVICE_TYPE"
    const val TAG_BULKY_GOOD = "bulkyGood"

    const val PAYBACK_NUMBER_VISIBLE_COUNT = 4

    const val ERROR_UNKNOWN = 220
    const val ERROR_PAYMENT_CREDIT_CARD = 221
    const val ERROR_PAYMENT_DEBIT = 222
    const val ERROR_PAYMENT_INVOICE = 223
    const val ERROR_PAYMENT_PAYPAL = 224
    const val ERROR_DELIVERY_ADDRESS = 225
    const val ERROR_ORDER_SUBMIT = 226

    const val ERROR_MESSAGE_TYPE_NO_PHONE_NUMBER = "NoPhoneNumber"
    const val ERROR_MESSAGE_TYPE_TIME_SLOT_INVALID = "TimeSlotInvalid"
    const val ERROR_MESSAGE_TYPE_DELIVERY_ADDRESS_INVALID = "DeliveryAddressInvalid"
    const val ERROR_MESSAGE_TYPE_THRESHOLD_NOT_REACHED = "ThresholdNotReached"
    const val ERROR_MESSAGE_TYPE_SUBSTITUTES_AVAILABLE = "SubstitutesAvailable"
    const val ERROR_MESSAGE_TYPE_BULKY_GOODS_AMOUNT_REACHED = "BulkyGoodsAmountReached"

    /**
     * MessageType accepts all six message type strings.
     */
    @StringDef(
            ERROR_MESSAGE_TYPE_NO_PHONE_NUMBER,
            ERROR_MESSAGE_TYPE_TIME_SLOT_INVALID,
            ERROR_MESSAGE_TYPE_THRESHOLD_NOT_REACHED,
            ERROR_MESSAGE_TYPE_DELIVERY_ADDRESS_INVALID,
            ERROR_MESSAGE_TYPE_SUBSTITUTES_AVAILABLE,
            ERROR_MESSAGE_TYPE_BULKY_GOODS_AMOUNT_REACHED
    )
    /**
     * SOURCE retention keeps the annotation for lint and compile-time checks only; it is absent at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MessageType

    /**
     * CheckoutHint accepts the same values except ERROR_MESSAGE_TYPE_BULKY_GOODS_AMOUNT_REACHED,
     * so that type is flagged where a checkout hint is expected.
     */
    @StringDef(
            ERROR_MESSAGE_TYPE_NO_PHONE_NUMBER,
            ERROR_MESSAGE_TYPE_TIME_SLOT_INVALID,
            ERROR_MESSAGE_TYPE_THRESHOLD_NOT_REACHED,
            ERROR_MESSAGE_TYPE_DELIVERY_ADDRESS_INVALID,
            ERROR_MESSAGE_TYPE_SUBSTITUTES_AVAILABLE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CheckoutHint
}
