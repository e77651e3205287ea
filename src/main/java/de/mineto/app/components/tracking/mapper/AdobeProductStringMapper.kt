/*
 * Builds one Adobe Analytics product-string entry from a TrackingProduct. Product id, quantity and
 * total price fill the semicolon-separated slots, followed by a pipe-joined group of numeric
 * events and a pipe-joined group of eVar values. Each property is inserted through its plain
 * string form, with no added formatting.
 */
package de.mineto.app.components.tracking.mapper

import de.mineto.app.components.tracking.models.TrackingProducts.TrackingProduct
import de.mineto.common.Mapper

/**
 * This class is responsible for converting a product tracking data
 * model into a String as required by the Adobe Analytics API.
 */
internal class AdobeProductStringMapper : Mapper<TrackingProduct, String> {

    override fun map(from: TrackingProduct): String {
        // The leading ";" leaves the first slot empty, so productId "A1", quantity 2 and
        // totalPrice "3.50" start the entry as ";A1;2;3.50;event236=". eVar10 is written only when
        // addSource is non-blank; with a blank source, the eVar group starts at eVar44.
        return ";${from.productId};${from.quantity};${from.totalPrice};" +
                "event236=${from.productDeliveryFee}|" +
                "event237=${from.merchantFreeDeliveryThreshold}|" +
                "event238=${from.lineItemCounter};" +
                "${if (from.addSource.isNotBlank()) {
                    "eVar10=${from.addSource}|"
                } else {
                    ""
                }}"+
                "eVar44=${from.savingsAmount}|" +
                "eVar56=${from.savingsPercent}|" +
                "eVar83=${from.name}|" +
                "eVar84=${from.price}|" +
                "eVar89=${from.type}|" +
                "eVar133=${from.merchantType}|" +
                "eVar151=${from.merchantName}|" +
                "eVar156=${from.productCarrier}|" +
                "eVar177=${from.merchantDeliveryFee}|" +
                "eVar180=${from.merchantBasketValue}|" +
                "eVar212=${from.deliveryTime}"
    }
}
