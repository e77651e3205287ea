/*
 * Copies iterables into lists and treats emptiness specially: orElse calls its block only when the
 * input is empty and wraps the result, while emptyToNull returns null.
 */
@file:JvmName("IterableExtensionsKt")

package de.mineto.common.extensions

fun <T> Iterable<T>.orElse(block: () -> T): List<T> {
    return if (this.any()) {
        this.toList()
    } else {
        listOf(block())
    }
}

fun <T> Iterable<T>.emptyToNull(): List<T>? {
    return if (this.any()) {
        this.toList()
    } else {
        null
    }
}

fun <T> Iterable<T>.dropFirst() : List<T> = this.drop(1)
