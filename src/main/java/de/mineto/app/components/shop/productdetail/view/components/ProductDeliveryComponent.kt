/*
 * A vertical white panel that inflates the delivery info layout. It shows a delivery time and a
 * carrier, each written through setTextOrHide. It also holds a shipping area that can be hidden or
 * given a click handler.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_product_delivery_info_view.view.*

class ProductDeliveryComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.component_product_delivery_info_view, this)
        setBackgroundColor(color(context, R.color.app_white))
    }

    // The property type is inferred from the view's text, and the getter reads the view back
    // instead of a stored field.
    var deliveryTime
        get() = deliveryTimeView.text
        set(value) {
            deliveryTimeView.setTextOrHide(value)
        }

    var deliveryCarrier
        get() = deliveryCarrierView.text
        set(value) {
            deliveryCarrierView.setTextOrHide(value)
        }

    // true hides the shipping area and false shows it.
    fun setShippingGone(gone: Boolean) {
        shippingWrapper.setGone(gone)
    }

    // Only the shipping area is clickable; a later call replaces the handler.
    fun onShippingFeesClick(body:() -> Unit) {
        shippingWrapper.setOnClickListener { body() }
    }

}
