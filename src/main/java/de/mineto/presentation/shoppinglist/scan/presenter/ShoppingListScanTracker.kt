/*
 * Reports scanner screen views, EAN scan searches with their result count, and additions made from
 * a scan.
 */
package de.mineto.presentation.shoppinglist.scan.presenter

import de.mineto.domain.product.model.ProductSearchTrackingData

internal interface ShoppingListScanTracker {

    fun trackView()
    fun trackScanSearch(params: ProductSearchTrackingData)
    fun trackAddFromScan()
}
