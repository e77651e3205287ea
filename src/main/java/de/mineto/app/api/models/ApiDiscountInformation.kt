/*
 * Carries an optional discount validity window as two nullable, unparsed strings.
 */
package de.mineto.app.api.models

data class ApiDiscountInformation(
    val discountValidFrom: String?,
    val discountValidTo: String?
)
