/*
 * Wraps the PaybackOverview response that the main screen's model is built from.
 */
package de.mineto.app.components.customer.payback.overview.main.model

import de.mineto.app.api.responses.payback.PaybackOverview

data class ModelState(val data: PaybackOverview)
