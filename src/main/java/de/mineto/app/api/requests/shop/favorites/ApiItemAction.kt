/*
 * Shared fields for item actions: a required product id and a nullable listing id.
 */
package de.mineto.app.api.requests.shop.favorites

interface ApiItemAction : ApiAction {
    val listingId: String?
    val productId: String
}
