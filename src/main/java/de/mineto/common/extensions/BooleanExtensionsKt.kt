/*
 * Runs a block only for a given Boolean value and discards its result, and supplies false or true
 * as defaults for nullable Booleans.
 */
@file:JvmName("BooleanExtensionsKt")

package de.mineto.common.extensions

inline fun <R> Boolean.runIfTrue(block: () -> R) {
    if (this) {
        block()
    }
}

inline fun <R> Boolean.runIfFalse(block: () -> R) {
    if (!this) {
        block()
    }
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true
