package de.mineto.app.components.shop.checkout.delivery.mapper

import de.mineto.common.Mapper

import javax.inject.Inject

/**
 * Unlisted codes, including zero and negatives, fall back to 220 and never throw.
 */
internal class PaymentErrorMapper @Inject constructor() : Mapper<Int, Int> {

    // Known error codes 11..14 map to 221..224, everything else to 220
    override fun map(from: Int): Int = when (from) {
        11 -> 221
        12 -> 222
        13 -> 223
        14 -> 224
        else -> 220
    }
}
