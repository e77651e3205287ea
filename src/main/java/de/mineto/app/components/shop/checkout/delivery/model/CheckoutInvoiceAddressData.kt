/*
 * Bundles a customer with one invoice address, the result Model.requestInvoiceAddress emits.
 */
package de.mineto.app.components.shop.checkout.delivery.model

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

internal data class CheckoutInvoiceAddressData(
    val customer: Customer,
    val address: Address)
