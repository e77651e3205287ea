/*
 * Joins the quantity text and the base-price text with a space, skipping nulls. Quantity text that
 * contains the provider's piece word is returned alone, without the base price.
 */
package de.mineto.app.utils

import de.mineto.common.extensions.emptyToNull
import javax.inject.Inject

class OfferFormatter @Inject constructor(
    private val resProvider: ProductFormatterResProvider,
) {

    fun formatInfoText(quantityAndUnit: String?, basePriceText: String?): String? = when {
        quantityAndUnit?.contains(resProvider.providePieceString()) == true -> quantityAndUnit
        else -> listOfNotNull(quantityAndUnit, basePriceText).joinToString(" ").emptyToNull()
    }
}
