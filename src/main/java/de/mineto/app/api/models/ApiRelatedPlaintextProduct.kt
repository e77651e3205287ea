/*
 * Describes a related product by its identifiers, price, packaging, limit, deposit and media
 * details, and exposes the overridden fields through CommonProductProperties.
 */
package de.mineto.app.api.models

/**
 * Only articleId, productId, listingId and listingVersion are non-null here; every other field may
 * be null, and calculatedAmountFactor, productDescription, productMediaInformation, productName
 * and depositLabel are extra to the interface.
 */
data class ApiRelatedPlaintextProduct(
    override val articleId: String,
    val calculatedAmountFactor: Float?,
    override val gtin: String?,
    override val limitationInformation: ApiLimitInformation?,
    override val nan: String?,
    override val packagingInformation: ApiPackagingInformation?,
    override val priceInformation: ApiPriceInformation?,
    val productDescription: String?,
    override val productId: String,
    val productMediaInformation: ApiProductMediaInformation?,
    val productName: String?,
    val depositLabel: String?,
    override val version: Int?,
    override val listingId: String,
    override val listingVersion: Long
) : CommonProductProperties
