/*
 * Treats the number as epoch milliseconds and wraps it in a Date.
 */
@file:JvmName("LongExtensionsKt")

package de.mineto.common.extensions

import java.util.Date

fun Long.toDate(): Date = Date(this)
