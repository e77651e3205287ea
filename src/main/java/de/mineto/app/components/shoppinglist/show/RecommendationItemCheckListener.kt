/*
 * Callback for when a recommended product is checked in the list.
 */
package de.mineto.app.components.shoppinglist.show

import de.mineto.presentation.shoppinglist.model.PresentationProduct

interface RecommendationItemCheckListener {
    fun check(item: PresentationProduct)
}
