/*
 * Builds the availability text shown for the product being replaced, choosing between a
 * limited-stock message and an out-of-stock message.
 */
package de.mineto.app.components.shop.substitutes.view

import android.content.Context

import de.mineto.app.R
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.utils.CompatUtils

object SubstituteUtils {

    fun formatProductAvailabilityString(context: Context, substituteData: ParcelableSubstituteData): CharSequence {
        return when {
            // Both counts must be positive: for example 2 available of 5 gives the limited message
            // as HTML, while 0 available, or an empty basket, gives the out-of-stock text.
            substituteData.availableQuantity > 0 && substituteData.basketQuantity > 0 -> {
                CompatUtils.fromHtml(
                    context.getString(
                        R.string.substitute_info_availability_limited,
                        substituteData.availableQuantity,
                        substituteData.basketQuantity
                    )
                )
            }
            else -> context.getString(R.string.substitute_info_availability_out)
        }
    }
}
