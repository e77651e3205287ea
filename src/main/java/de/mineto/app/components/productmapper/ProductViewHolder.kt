/*
 * Holds the views of one product row: a container whose first child is the bulk line item view,
 * and a horizontal product list. It also holds two animator sets that start as null.
 */
package de.mineto.app.components.productmapper

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import de.mineto.app.R
import de.mineto.app.components.productmapper.ui.widgets.HorizontalProductList
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.extensions.findById

class ProductViewHolder(view: View) : AbstractViewHolder(view) {
    internal val productViewContainer: ViewGroup by lazy { view.findById(R.id.productViewContainer) as ViewGroup }
    internal val productItemView: ProductListBulkLineItemView
        get() = productViewContainer.getChildAt(0) as ProductListBulkLineItemView
    internal val productList: HorizontalProductList by lazy {
        view.findById(R.id.productList) as HorizontalProductList
    }
    internal var inAnimatorSet: AnimatorSet? = null
    internal var outAnimatorSet: AnimatorSet? = null
}
