/*
 * Makes a SafetyAndDataSheetView visible and copies a sheet's title and message into it; a null or
 * empty URL hides the link row, and otherwise the row is left as it is.
 */
package de.mineto.app.components.shop.productdetail.view.components

import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.setVisible

object SafetyAndDataSheetViewBinder {
    fun bind(view: SafetyAndDataSheetView, safetyAndDataSheet: ProductDetail.SafetyAndDataSheet) {
        view.setVisible()
        view.apply {
            title = safetyAndDataSheet.title
            message = safetyAndDataSheet.message
            if (safetyAndDataSheet.url.isNullOrEmpty()) {
                hideUrl()
            }
        }
    }
}
