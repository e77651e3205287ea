/*
 * Replaces a null Category with the shared Category.UNDEFINED instance, so callers always get a
 * non-null value.
 */
@file:JvmName("CategoryKt")

package de.mineto.app.models

fun Category?.orDefault(): Category =
    this ?: Category.UNDEFINED
