/*
 * Converts a price to cents by rounding the value times 100: 19.99 gives 1999, and null stays
 * null.
 */
@file:JvmName("DoubleExtensions")

package de.mineto.common.extensions

fun Double?.toPriceInCent() = this?.let { Math.round(this * 100).toInt() }
