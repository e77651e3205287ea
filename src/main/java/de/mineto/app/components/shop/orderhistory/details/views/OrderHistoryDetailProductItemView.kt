/*
 * A product row in the order history detail list. It inflates its layout, applies uniform padding
 * and a white background, then offers setters that push each product field straight into the
 * matching child view, looked up by id per call.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.SmartProductImageView

class OrderHistoryDetailProductItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Typed only as a plain View, so callers can change its visibility but need a cast to treat it
     * as an ImageView.
     */
    val bulkyGoodsIconView: View
        get() = findViewById<ImageView>(R.id.productBulkyGoodsIcon)

    init {
        inflate(context, R.layout.component_order_history_detail_product_item, this)
        val padding = context.dimensionPixelSize(R.dimen.order_history_item_padding)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(context.color(R.color.app_white))
    }

    fun setImageData(imageUrl: String?) {
        findViewById<SmartProductImageView>(R.id.imageView)
                .setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    fun setPricePerUnit(pricePerUnit: String?) {
        findViewById<TextView>(R.id.pricePerUnitView).text = pricePerUnit
    }

    fun setProductAdditionalInfo(additionalInfo: String?) {
        findViewById<TextView>(R.id.productAdditionalInfoView).text = additionalInfo
    }

    fun setProductCount(productCount: Int) {
        // A string template turns the Int into text, so a count of 3 shows as "3".
        findViewById<TextView>(R.id.productCountView).text = "$productCount"
    }

    fun setProductName(productName: String?) {
        findViewById<TextView>(R.id.productNameView).text = productName
    }

    fun setProductDepositLabel(depositLabel: String?) {
        // A null label hides the view. Otherwise the text is set and the view is made visible
        // again, so a row hidden by an earlier null call shows the new label.
        if (depositLabel == null) {
            findViewById<TextView>(R.id.productDepositLabelView).setGone()
        } else {
            findViewById<TextView>(R.id.productDepositLabelView).text = depositLabel
            findViewById<TextView>(R.id.productDepositLabelView).setVisible()
        }
    }
}
