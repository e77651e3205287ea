/*
 * Holds one delivery address as an ApiAddress, with every field nullable and a flag marking it as
 * the default.
 */
package de.mineto.app.api.models.shop.customer

import de.mineto.app.components.shop.ShopUtils

/**
 * Leaving out default in a constructor call gives false, so an address is non-default unless it is
 * explicitly flagged.
 */
data class ApiDeliveryAddress(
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
    val default: Boolean = false,
) : ApiAddress
