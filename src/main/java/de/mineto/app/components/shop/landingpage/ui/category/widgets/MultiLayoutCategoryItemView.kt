/*
 * Category row that inflates the component_multi_layout_category_item layout and otherwise behaves
 * like the base category item view.
 */
package de.mineto.app.components.shop.landingpage.ui.category.widgets

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.R

class MultiLayoutCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractCategoryItemView(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.component_multi_layout_category_item
}
