/*
 * Absolute value as an Int extension; as with Math.abs, Int.MIN_VALUE stays negative.
 */
package de.mineto.app.extensions

fun Int.abs(): Int = Math.abs(this)
