/*
 * Immutable holder for the approval flag, which is false when not given.
 */
package de.mineto.app.components.customer.payback.marketingagreement.model

data class ModelState(
    val isAgreementApproved: Boolean = false
)
