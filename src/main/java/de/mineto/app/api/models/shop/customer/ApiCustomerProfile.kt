/*
 * Bundles a customer with invoice and delivery address lists, all nullable.
 */
package de.mineto.app.api.models.shop.customer

data class ApiCustomerProfile(
    val customer: ApiCustomer?,
    val invoiceAddresses: List<ApiInvoiceAddress>?,
    val deliveryAddresses: List<ApiDeliveryAddress>?
)
