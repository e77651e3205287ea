/*
 * Category row that inflates the component_category_item layout; the name and image handling all
 * come from AbstractCategoryItemView.
 */
package de.mineto.app.components.shop.landingpage.ui.category.widgets

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.R

class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractCategoryItemView(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.component_category_item
}
