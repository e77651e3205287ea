/*
 * Contract for the presenter that loads the recall list and handles recall clicks.
 */
package de.mineto.app.components.products.recall.presenter

import de.mineto.app.components.products.recall.ProductRecall

interface Presenter {
    fun onViewReady()
    fun onProductRecallClick(recall: ProductRecall)
}
