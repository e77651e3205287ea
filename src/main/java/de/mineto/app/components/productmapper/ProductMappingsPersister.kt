/*
 * Declares saving a list of product mappings and restoring it, with restore allowed to return
 * null.
 */
package de.mineto.app.components.productmapper

import de.mineto.app.components.productmapper.models.PlaintextProductMapping

interface ProductMappingsPersister {

    fun save(mappings: List<PlaintextProductMapping>)
    fun restore(): List<PlaintextProductMapping>?
}
