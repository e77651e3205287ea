/*
 * Bundles a customer with candidate delivery addresses, the result Model.requestDeliveryAddresses
 * emits for a zip code.
 */
package de.mineto.app.components.shop.checkout.delivery.model

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

internal data class CheckoutDeliveryAddressData(val customer: Customer,
                                                val addresses: List<Address>)
