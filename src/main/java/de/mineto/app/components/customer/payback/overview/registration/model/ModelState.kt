/*
 * Holds the loaded overview response that the module hands to the model.
 */
package de.mineto.app.components.customer.payback.overview.registration.model

import de.mineto.app.api.responses.payback.PaybackOverview

data class ModelState(val data: PaybackOverview)
