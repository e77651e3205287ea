/*
 * Backs ProductFormatterResProvider with Android string resources from the injected Context. Each
 * call reads its string again through getString, so the result follows the Context's current
 * resources, including its locale.
 */
package de.mineto.app.utils

import android.content.Context
import de.mineto.app.R
import javax.inject.Inject

class ProductFormatterResProviderImpl @Inject constructor(private val context: Context) : ProductFormatterResProvider {

    override fun provideBasePriceString(): String {
        return context.getString(R.string.product_format_base_price)
    }

    override fun provideDepositTextString(): String {
        return context.getString(R.string.product_format_deposit_text)
    }

    override fun provideQuantityAndUnitString(): String {
        return context.getString(R.string.product_format_quantity_and_unit)
    }

    override fun provideWeightPerPieceString(): String {
        return context.getString(R.string.product_format_weight_per_piece)
    }

    override fun providePercentageOfAlcoholString(): String {
        return context.getString(R.string.product_format_percentage_of_alcohol)
    }

    override fun providePricePerKiloString(): String {
        return context.getString(R.string.product_format_price_per_kilo)
    }

    override fun providePieceString(): String {
        // Both formatInfoText methods test for this text with contains, so its wording decides
        // which branch they take.
        return context.getString(R.string.product_format_piece)
    }


}
