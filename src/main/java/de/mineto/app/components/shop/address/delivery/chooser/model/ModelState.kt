/*
 * Immutable snapshot of the customer and the address list; ModelImpl replaces it with copies on
 * change.
 */
package de.mineto.app.components.shop.address.delivery.chooser.model

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

data class ModelState(val customer: Customer, val addresses: List<Address>)
