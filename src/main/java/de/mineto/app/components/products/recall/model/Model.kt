package de.mineto.app.components.products.recall.model

import de.mineto.app.components.products.recall.ProductRecall

/**
 * This interface declares functions of the related Model data class.
 * The retrieved data get returned with this functions and hold for
 * the presenter.
 */

interface Model {
    /**
     * ModelImpl takes this list directly from ModelState.
     */
    val recalls : List<ProductRecall>
}
