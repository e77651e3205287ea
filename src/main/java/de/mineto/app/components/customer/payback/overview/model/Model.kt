/*
 * Describes what the payback overview screen reads: an overview delivered as a one-shot Single, on
 * top of the account-binding contract.
 */
package de.mineto.app.components.customer.payback.overview.model

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountBindingModel

import io.reactivex.Single

interface Model : AccountBindingModel {

    val overview: Single<PaybackOverview>
}
