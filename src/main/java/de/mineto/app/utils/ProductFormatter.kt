/*
 * Builds display strings for products: prices, base prices, deposits, quantities, weights and
 * alcohol percentages. Text templates come from the injected resProvider and are filled with
 * String.format, and price amounts are delegated to PriceUtils. formatInfoText combines several of
 * these helpers into one line for a Product.
 */
package de.mineto.app.utils

import de.mineto.app.models.Product
import de.mineto.common.extensions.appendIfValueNotNullOrBlank
import de.mineto.common.extensions.isNotNullOrBlank
import de.mineto.common.extensions.isNotNullOrEmpty
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class ProductFormatter @Inject constructor(
    private val resProvider: ProductFormatterResProvider
) {
    /**
     * The arguments go to the template in the order amount, lowercased measure, formatted price.
     */
    fun formatBasePriceString(baseAmount: String, baseMeasure: String, basePrice: Int) =
        resProvider.provideBasePriceString()
            .format(baseAmount, baseMeasure.lowercase(Locale.getDefault()), formatPrice(basePrice))


    fun formatBasePriceString(baseAmount: Int, baseMeasure: String, basePrice: Int) =
        formatBasePriceString(baseAmount.toString(), baseMeasure, basePrice)

    /**
     * A zero deposit gives an empty string. The ", " separator is prepended only on request, so
     * that callers can attach the deposit after text they have already built.
     */
    fun formatDepositText(deposit: Int, addSeparator: Boolean) = StringBuilder().apply {
        if (deposit != 0) {
            if (addSeparator) {
                append(", ")
            }
            append(resProvider.provideDepositTextString().format(formatPrice(deposit)))
        }
    }.toString()

    /**
     * If quantityAndUnit contains the piece word, it is used alone. Otherwise the first of
     * grammage, weight per piece or quantityAndUnit is used, followed by either the price per kilo
     * or the base price text. The deposit is appended in both cases.
     */
    fun formatInfoText(product: Product) = StringBuilder().apply {
        val quantityAndUnit = product.quantityAndUnit
        if (!quantityAndUnit.isNullOrEmpty()
            && quantityAndUnit.contains(resProvider.providePieceString())) {
            append(quantityAndUnit)
        } else {
            when {
                product.grammage != null -> {
                    append(product.grammage)
                }
                // All three values must be present. They are re-read with !! because the condition
                // tested these same properties.
                product.weightPerPiece != null && product.baseQuantity != null && product.quantityType != null -> {
                    append(
                        formatWeightPerPieceString(
                            product.baseQuantity!!.toDouble(),
                            product.weightPerPiece!!,
                            product.quantityType!!,
                            product.volumeCode)
                    )
                }
                else -> {
                    appendIfValueNotNullOrBlank(product.quantityAndUnit)
                }
            }
            when {
                // The price per kilo takes precedence over basePriceText. Each is appended after a
                // leading space, which the final trim removes when nothing came before it.
                product.pricePerKilo != null -> {
                    append(" ")
                    append(formatPricePerKilo(product.pricePerKilo!!))
                }
                product.basePriceText.isNotNullOrBlank() -> {
                    append(" ")
                    append(product.basePriceText)
                }
            }
        }
        // A null deposit counts as zero and adds nothing. The separator is added only when the
        // builder already holds text, so a deposit on its own has no leading comma.
        appendIfValueNotNullOrBlank(formatDepositText(product.deposit ?: 0, length > 0))
    }.toString().trim()

    /**
     * The quantity uses German digits, and quantity type ST becomes the piece word.
     */
    fun formatQuantityAndUnitString(baseQuantity: Double, quantityType: String) =
        resProvider.provideQuantityAndUnitString()
            .format(formatBaseQuantity(baseQuantity), formatQuantityType(quantityType))

    /**
     * A null multiplier becomes "", which formatMulti then drops.
     */
    fun formatQuantityAndUnitString(
        multi1: Int?,
        multi2: Int?,
        baseQuantity: Double,
        quantityType: String,
    ) = formatQuantityAndUnitString(
        multi1?.toString() ?: "",
        multi2?.toString() ?: "",
        baseQuantity,
        quantityType
    )

    /**
     * Multipliers come before the quantity, with multi2 first: multi1 "6" and multi2 "2" give "2 x
     * 6 x " followed by the formatted quantity.
     */
    fun formatQuantityAndUnitString(
        multi1: String?,
        multi2: String?,
        baseQuantity: Double,
        quantityType: String,
    ) =
        "${formatMulti(multi2)}${formatMulti(multi1)}${
            formatQuantityAndUnitString(baseQuantity, quantityType)
        }"

    /**
     * Only dots are swapped for commas, and the type is used unchanged: "1.5" and "kg" give "1,5
     * kg".
     */
    fun formatQuantityAndUnitString(baseQuantity: String, quantityType: String) =
        "${baseQuantity.replace(".", ",")} $quantityType"

    /**
     * If the volume code is STK in any case, weightPerPiece is ignored and the quantity is shown
     * instead. A null volume code does not match, so it takes the weight branch.
     */
    fun formatWeightPerPieceString(
        baseQuantity: Double,
        weightPerPiece: Int,
        quantityType: String,
        volumeCode: String?,
    ) =
        if (volumeCode.equals(VOLUME_CODE_PIECE, ignoreCase = true)) {
            resProvider.provideQuantityAndUnitString()
                .format(formatBaseQuantity(baseQuantity), formatQuantityType(quantityType))
        }
        else {
            resProvider.provideWeightPerPieceString().format(weightPerPiece)
        }

    /**
     * Uses fixed German symbols that are independent of the default locale, with up to three
     * decimals and no trailing zeros: 1234.5 gives 1.234,5.
     */
    fun formatBaseQuantity(baseQuantity: Double) =
        DecimalFormat("###,##0.###", DecimalFormatSymbols(Locale.GERMANY))
            .format(baseQuantity)

    /**
     * "4.5" becomes "4,5" followed by a space and the provider's suffix.
     */
    fun formatPercentageOfAlcohol(percentageOfAlcohol: String) =
        "${percentageOfAlcohol.replace(".", ",")} ${
            resProvider.providePercentageOfAlcoholString()
        }"

    /**
     * A null price yields null instead of text, and Java callers also get a one-argument overload.
     */
    @JvmOverloads
    fun formatPrice(price: Int?, quantity: Int = 1) =
        price?.run { PriceUtils.formatPrice(this, quantity) }

    fun formatPriceWithoutCurrency(price: Int) =
        PriceUtils.formatPriceWithoutCurrency(price)

    fun formatPricePerKilo(pricePerKilo: Int) =
        resProvider.providePricePerKiloString().format(formatPrice(pricePerKilo))

    /**
     * ST in any case maps to the piece word, and any other type is lowercased, so KG becomes kg.
     */
    fun formatQuantityType(quantityType: String) =
        if (quantityType.equals(QUANTITY_TYPE_PIECE, ignoreCase = true)) {
            resProvider.providePieceString()
        } else {
            quantityType.lowercase(Locale.getDefault())
        }

    private companion object {
        /**
         * ST is compared with quantity types, and STK with volume codes.
         */
        private const val QUANTITY_TYPE_PIECE = "ST"
        private const val VOLUME_CODE_PIECE = "STK"
    }

    /**
     * Null or empty multipliers add nothing.
     */
    private fun formatMulti(multi: String?) =
        if (multi.isNotNullOrEmpty()) "$multi x " else ""
}
