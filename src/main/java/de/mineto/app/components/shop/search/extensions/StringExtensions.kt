/*
 * Minimum-length check: any non-empty query qualifies for search.
 */
package de.mineto.app.components.shop.search.extensions

fun String.hasMinCharsForSearch() = length >= 1
