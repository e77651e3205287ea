/*
 * Pairs a nullable payback number with the usePayback flag.
 */
package de.mineto.app.components.shop.orderhistory.models

data class PaybackInfo(val paybackNumber: String?, val usePayback: Boolean)
