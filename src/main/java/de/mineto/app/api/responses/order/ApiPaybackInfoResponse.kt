/*
 * Carries an optional payback number and a flag for whether to use payback.
 */
package de.mineto.app.api.responses.order

data class ApiPaybackInfoResponse(
    val paybackNumber: String?,
    val usePayback: Boolean
)
