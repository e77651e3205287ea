/*
 * Supplies component_product_list_item as the layout resource through ProductItemView's
 * getLayoutResId, with the three standard view constructors.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.R

class ProductListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ProductItemView(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.component_product_list_item
}
