package de.mineto.app.components.products.recall.model

import de.mineto.app.components.products.recall.ProductRecall
import javax.inject.Inject

/**
 * This class implements the [Model] interface of the belonging
 * [ModelState].
 * It holds functions to retrieve the data this [ModelImpl]
 * got injected.
 */

class ModelImpl @Inject constructor(modelState: ModelState) : Model {
    /**
     * Reads the state's list once at construction and exposes that same reference.
     */
    override val recalls: List<ProductRecall> = modelState.recalls
}
