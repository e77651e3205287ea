/*
 * Supplies the payback overview by passing the request through to the injected PaybackController.
 */
package de.mineto.app.components.customer.payback.overview.model

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.PaybackController

import io.reactivex.Single

import javax.inject.Inject

class ModelImpl @Inject constructor(
    override val paybackController: PaybackController
) : Model {

    /**
     * This is a getter, not a stored value, so each read calls the controller again and returns a
     * new Single.
     */
    override val overview: Single<PaybackOverview>
        get() = paybackController.overview()
}
