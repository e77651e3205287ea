/*
 * Formats an Int of hundredths as a price for quantity one.
 */
@file:JvmName("PriceUtilsKt")

package de.mineto.app.utils

fun Int.toPriceFormat() = PriceUtils.formatPrice(this)
