/*
 * Carries the PAYBACK account the eBon model reads its flags from.
 */
package de.mineto.app.components.customer.payback.ebon.model

import de.mineto.app.components.customer.payback.PaybackAccount

data class ModelState(val paybackAccount: PaybackAccount)
