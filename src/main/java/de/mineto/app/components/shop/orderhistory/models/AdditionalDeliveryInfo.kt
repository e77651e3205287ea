/*
 * Optional delivery-status details for an order. Every field is nullable, so callers must handle
 * each one being absent.
 */
package de.mineto.app.components.shop.orderhistory.models

data class AdditionalDeliveryInfo(val title: String?,
                                  val delayClass: DelayClass?,
                                  val estimated: String?,
                                  val state: String?,
                                  val lastUpdated: String?)
