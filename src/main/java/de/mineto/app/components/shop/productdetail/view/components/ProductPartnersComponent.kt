/*
 * A transparent vertical LinearLayout that only inflates the product partner layout into itself;
 * it exposes no properties or methods, so its content comes entirely from that layout.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import de.mineto.app.R
import de.mineto.app.extensions.color

class ProductPartnersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_product_detail_partner, this)
        setBackgroundColor(context.color(R.color.app_transparent))
        orientation = VERTICAL
    }
}
