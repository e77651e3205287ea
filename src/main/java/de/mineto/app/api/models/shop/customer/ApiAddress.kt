/*
 * Declares read-only address fields that implementations supply; every field is nullable, so
 * callers must handle missing values.
 */
package de.mineto.app.api.models.shop.customer

interface ApiAddress {

    val addressId: String?
    val salutation: String?
    val firstName: String?
    val lastName: String?
    val street: String?
    val houseNumber: String?
    val additionalAddressInfo: String?
    val city: String?
    val zipCode: String?
    val company: String?
    val phone: String?
    val country: String?
}
