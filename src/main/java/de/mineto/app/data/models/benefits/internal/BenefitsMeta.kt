/*
 * Holds the optional app and loyalty ids without any benefit list.
 */
package de.mineto.app.data.models.benefits.internal

data class BenefitsMeta(
    val appId: String?,
    val loyaltyId: String?,
)
