/*
 * Holds only a tracking link string, which may be null.
 */
package de.mineto.data.order.detail.model

data class DataRawValues(val trackingLink: String?)
