/*
 * A white, padded row that shows one ordered product. Its constructor inflates the row layout into
 * itself, so the child views exist before any setter runs. Each setter finds its child view by id
 * on every call and writes the given text or image into it. Nothing is cached, so the setters can
 * be called in any order after construction.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.ui.widgets.SmartProductImageView

class OrderDetailProductItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up anew on each read and exposed only as a plain View, not as the ImageView it is
     * found as.
     */
    val bulkyGoodsIconView: View
        get() = this.findViewById<ImageView>(R.id.productBulkyGoodsIcon)

    init {
        inflate(context, R.layout.component_order_history_detail_product_item, this)
        // One padding value from the resource is used for all four sides.
        context.dimensionPixelSize(R.dimen.order_history_item_padding).let {
            setPadding(it, it, it, it)
        }
        setBackgroundColor(context.color(R.color.app_white))
    }

    fun setImageData(imageUrl: String?) {
        findViewById<SmartProductImageView>(R.id.imageView).setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    fun setProductName(productName: String?) {
        findViewById<TextView>(R.id.productNameView).text = productName
    }

    fun setProductAdditionalInfo(additionalInfo: String?) {
        findViewById<TextView>(R.id.productAdditionalInfoView).text = additionalInfo
    }

    fun setProductCount(productCount: Int) {
        // Shown as plain digits with no unit or formatting; for example, 3 becomes "3".
        findViewById<TextView>(R.id.productCountView).text = productCount.toString()
    }

    fun setPricePerUnit(pricePerUnit: String?) {
        findViewById<TextView>(R.id.pricePerUnitView).text = pricePerUnit
    }
}
