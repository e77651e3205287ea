/*
 * Contract that the presenter drives: render the recall list and show one recall's details.
 */
package de.mineto.app.components.products.recall.view

import de.mineto.app.components.products.recall.ProductRecall

interface View {
    fun renderRecallList(recalls: List<ProductRecall>)
    fun showRecallDetails(recall: ProductRecall)
}
