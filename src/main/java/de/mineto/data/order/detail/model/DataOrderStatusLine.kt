/*
 * Status entry made of a key, a value and a color, each a plain string.
 */
package de.mineto.data.order.detail.model

data class DataOrderStatusLine(val key: String, val value: String, val color: String)
