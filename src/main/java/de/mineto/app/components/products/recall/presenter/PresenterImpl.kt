/*
 * Presenter that moves the model's recalls to the view when the view is ready, and sends a clicked
 * recall back to the view for its details.
 */
package de.mineto.app.components.products.recall.presenter

import de.mineto.app.components.products.recall.ProductRecall
import de.mineto.app.components.products.recall.model.Model
import de.mineto.app.components.products.recall.view.View
import javax.inject.Inject

class PresenterImpl @Inject constructor(
        private val view: View,
        private val model: Model
) : Presenter {
    /**
     * The view must be able to render at this point, because the list is pushed once and not kept
     * anywhere here.
     */
    override fun onViewReady() {
        view.renderRecallList(model.recalls)
    }

    override fun onProductRecallClick(recall: ProductRecall) {
        view.showRecallDetails(recall)
    }
}
