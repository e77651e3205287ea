/*
 * Copies a list into a new mutable ArrayList.
 */
@file:JvmName("ListExtensionsKt")

package de.mineto.common.extensions

fun <T> List<T>.toArrayList() = ArrayList(this)
