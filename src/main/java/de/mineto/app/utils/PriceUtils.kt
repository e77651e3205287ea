/*
 * Turns integer amounts in hundredths into price strings. It divides by 100 and formats with two
 * shared DecimalFormat instances, whose symbols the init block sets once. formatPrice appends a
 * space and the currency sign to the output of formatPriceWithoutCurrency, while
 * formatPriceWithoutZeroCent drops the fraction for whole amounts.
 */
package de.mineto.app.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object PriceUtils {

    private val DECIMAL_FORMAT = DecimalFormat("#,###,##0.00")

    private val DECIMAL_FORMAT_WITHOUT_ZERO_CENT = DecimalFormat("#,###,###.##")


    private const val CURRENCY = " \u20AC"

    /**
     * The decimal separator becomes a comma; grouping keeps the default locale's symbol unless that is also a comma, in which case it becomes a dot.
     */
    init {

        val symbols = DECIMAL_FORMAT.decimalFormatSymbols
        symbols.decimalSeparator = ','
        if (symbols.groupingSeparator == ',') symbols.groupingSeparator = '.'
        // The getter returns a copy of the symbols, so the edits take effect only once they are
        // assigned back to both formats.
        DECIMAL_FORMAT.decimalFormatSymbols = symbols
        DECIMAL_FORMAT_WITHOUT_ZERO_CENT.decimalFormatSymbols = symbols
    }

    @JvmOverloads
    @JvmStatic
    fun formatPrice(price: Int, quantity: Int = 1): String {

        return formatPriceWithoutCurrency(price, quantity) + CURRENCY
    }


    @JvmOverloads
    @JvmStatic
    fun formatPriceWithoutZeroCent(price: Int, quantity: Int = 1): String {

        val total = price * quantity
        // Whole totals drop the fraction: 2000 gives 20, while 1999 keeps its cents as 19,99.
        return (if (total % 100 == 0) DECIMAL_FORMAT_WITHOUT_ZERO_CENT else DECIMAL_FORMAT).format(total / 100.0) + CURRENCY

    }

    fun formatPriceWithoutCurrency(price: Int, quantity: Int = 1): String {

        return DECIMAL_FORMAT.format(price * quantity / 100.0)
    }
}
