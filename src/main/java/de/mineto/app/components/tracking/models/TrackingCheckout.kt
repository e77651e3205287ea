package de.mineto.app.components.tracking.models

import androidx.annotation.StringDef
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.domain.tracking.TrackingObject

/**
 * Relevant tracking data about the checkout process.
 *
 * @param city User's entered city name.
 * @param postcode User's entered postcode.
 * @param payment The payment method the user has selected (could be invoice, pay_pal, etc.).
 * @param shipment The shipment methode the user has selected (drive in/home delivery).
 */
internal class TrackingCheckout(
    private val city: String,
    private val postcode: String,
    @PaymentType private val payment: String,
    @Shipment private val shipment: String
) : TrackingObject {

    override fun toMap(): Map<String, String> =
        HashMap<String, String>(/* initialCapacity = */ 4).apply {
            // Entry order in this HashMap is unspecified, so consumers must look values up by key.
            put(KEY_CITY, city)
            put(KEY_POSTCODE, postcode)
            put(KEY_PAYMENT, payment)
            put(KEY_SHIPMENT, shipment)
        }

    companion object {

        const val PAYMENT_INVOICE: String = "invoice"
        const val PAYMENT_PAYPAL: String = "pay_pal"
        const val PAYMENT_CREDIT_CARD: String = "credit_card"
        const val PAYMENT_MARKET: String = "market"
        const val PAYMENT_DEBIT: String = "direct_debit"
        const val PAYMENT_NOT_DEFINE: String = "not_defined"

        const val SHIPMENT_DELIVERY: String = "home_delivery"
        const val SHIPMENT_PICKUP: String = "drive_in"

        /**
         * These keys are the reported names, so changing one changes the tracked data.
         */
        private const val KEY_CITY: String = "checkout.city"
        private const val KEY_POSTCODE: String = "checkout.postcode"
        private const val KEY_PAYMENT: String = "checkout.paymentMethod"
        private const val KEY_SHIPMENT: String = "checkout.shipment"

        fun of(trackingData: CheckoutModel.TrackingData) = TrackingCheckout(
            city = trackingData.city.orEmpty(),
            postcode = trackingData.postalCode.orEmpty(),
            payment = trackingData.paymentMethod.orEmpty(),
            shipment = trackingData.shipment.orEmpty()
        )
    }

    /**
     * This set of annotations is used to make sure that only accepted states can
     * be passed as a value to the mapping process. (This prevents mapping invalid data)
     */
    @StringDef(
        PAYMENT_PAYPAL,
        PAYMENT_CREDIT_CARD,
        PAYMENT_MARKET,
        PAYMENT_INVOICE,
        PAYMENT_DEBIT,
        PAYMENT_NOT_DEFINE
    )
    annotation class PaymentType

    @StringDef(SHIPMENT_DELIVERY, SHIPMENT_PICKUP)
    annotation class Shipment
}
