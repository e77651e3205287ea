/*
 * Declares reading the approval flag and asynchronously accepting or revoking the marketing
 * agreement.
 */
package de.mineto.app.components.customer.payback.marketingagreement.model

import io.reactivex.Completable

interface Model {
    fun isAgreementApproved(): Boolean

    fun acceptAgreement(): Completable

    fun revokeAgreement(): Completable
}
