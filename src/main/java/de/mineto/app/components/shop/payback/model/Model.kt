/*
 * Adds or deletes a payback number, reporting each outcome as a PaybackState, and clears the
 * cached customer.
 */
package de.mineto.app.components.shop.payback.model

import de.mineto.app.components.shop.payback.PaybackState

import io.reactivex.Single

interface Model {

    /**
     * On success, the second value is the number returned by the server; otherwise it is null.
     */
    fun updatePaybackNumber(paybackNumber: String): Single<Pair<PaybackState, String?>>

    fun deletePaybackNumber(): Single<PaybackState>

    fun resetCustomer()
}
