/*
 * Holds one invoice address as an ApiAddress and adds company and tax fields.
 */
package de.mineto.app.api.models.shop.customer

import de.mineto.app.components.shop.ShopUtils

/**
 * Unlike ApiDeliveryAddress, it has no default flag and no parameter defaults, so all sixteen
 * fields must be passed, though any of them may be null.
 */
data class ApiInvoiceAddress(
    override val addressId: String?,
    @ShopUtils.CustomerDataSalutation override val salutation: String?,
    override val firstName: String?,
    override val lastName: String?,
    override val street: String?,
    override val houseNumber: String?,
    override val zipCode: String?,
    override val city: String?,
    override val country: String?,
    override val additionalAddressInfo: String?,
    override val phone: String?,
    override val company: String?,
    val companyInfo1: String?,
    val commercialRegisterNumber: String?,
    val taxIdentificationNumber: String?,
    val customerType: String?,
) : ApiAddress
