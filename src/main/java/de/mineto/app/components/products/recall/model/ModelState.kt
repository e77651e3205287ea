package de.mineto.app.components.products.recall.model

import de.mineto.app.components.products.recall.ProductRecall

/**
 * This data class holds the recalls the belonging [ModelImpl]
 * is created from.
 */

data class ModelState(val recalls : List<ProductRecall>)
