/*
 * Null-safe checks: null counts as blank and as empty, so both checks return false for it.
 */
@file:JvmName("CharSequenceExtensions")

package de.mineto.common.extensions

fun CharSequence?.isNotNullOrBlank(): Boolean = this?.isBlank() == false

fun CharSequence?.isNotNullOrEmpty(): Boolean = this?.isEmpty() == false
