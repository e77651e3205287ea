/*
 * Supplies the grid item layout to ProductItemView, which inflates it during construction and
 * binds all of its fields and setters to it.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.R

class ProductGridItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ProductItemView(context, attrs, defStyleAttr) {

    override fun getLayoutResId(): Int {
        return R.layout.component_product_grid_item
    }

}
