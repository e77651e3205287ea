/*
 * Applies a mapper to every element, returning a new list in iteration order.
 */
@file:JvmName("MapperKt")

package de.mineto.common

fun <FROM, TO> Mapper<FROM, TO>.mapmany(iterable: Iterable<FROM>) = iterable.map(this::map)
