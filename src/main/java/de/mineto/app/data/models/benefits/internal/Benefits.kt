/*
 * Groups a list of benefits with optional app and loyalty ids.
 */
package de.mineto.app.data.models.benefits.internal

data class Benefits(
    val benefits: List<Benefit>,
    val appId: String?,
    val loyaltyId: String?
)
