/*
 * Product fields shared by implementing types; article, listing and product ids and the listing
 * version are non-null, while gtin, nan, version and the info objects may be null.
 */
package de.mineto.app.api.models

interface CommonProductProperties {
    val articleId: String
    val gtin: String?
    val limitationInformation: ApiLimitInformation?
    val listingId: String
    val listingVersion: Long
    val nan: String?
    val packagingInformation: ApiPackagingInformation?
    val priceInformation: ApiPriceInformation?
    val productId: String
    val version: Int?
}
