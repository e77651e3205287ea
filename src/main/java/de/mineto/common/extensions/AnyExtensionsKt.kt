/*
 * Converts any value to text, giving null an empty string instead of the text null.
 */
@file:JvmName("AnyExtensionsKt")

package de.mineto.common.extensions

fun Any?.toStringOrEmpty() = if (this == null) "" else this.toString()
