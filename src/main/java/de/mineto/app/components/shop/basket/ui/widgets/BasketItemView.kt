/*
 * Custom basket row that inflates component_basket_item into itself and exposes its child views
 * through properties and setters that the caller sets one by one. No child reference is cached:
 * every getter, setter and method looks its view up again with findViewById. State therefore lives
 * in the inflated views plus the two Boolean backing fields. Visibility changes go through the
 * setGone, setInvisible and setVisible extensions. product_info_bar is shared by showDiscount and
 * showProductInfo, so whichever of the two runs last decides its text and visibility.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.components.offers.OffersUtils
import de.mineto.app.components.shop.basket.BasketItemViewUtils
import de.mineto.app.extensions.color
import de.mineto.app.extensions.drawable
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setVisible
import de.mineto.app.models.OfferDuration
import de.mineto.app.ui.widgets.SmartProductImageView

class BasketItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // This must run first, since every accessor below looks its child up inside this inflated
        // layout.
        inflate(context, R.layout.component_basket_item, this)
    }

    val imageView: SmartProductImageView
        get() = findViewById<SmartProductImageView>(R.id.productImageView)

    val bulkyGoodsIconView: ImageView
        get() = findViewById<ImageView>(R.id.productBulkyGoodsIcon)

    /**
     * Both the fallback drawable id and the URL are forwarded unchanged; SmartProductImageView
     * decides how they are used.
     */
    fun setImageData(drawableId: Int, imageUrl: String) {
        imageView.setImageData(drawableId, imageUrl)
    }

    var productName: CharSequence?
        get() = findViewById<TextView>(R.id.product_name).text
        set(value) {
            (findViewById<TextView>(R.id.product_name)).text = value
        }

    var info: CharSequence?
        get() = findViewById<TextView>(R.id.infoView).text
        set(value) {
            (findViewById<TextView>(R.id.infoView)).text = value
        }

    var depositLabel: CharSequence?
        get() = (findViewById<TextView>(R.id.depositLabelView)).text
        set(value) {
            // A null label hides the view but leaves its old text, so the getter still returns the
            // previous label. Any non-null value, even an empty one, sets the text and shows the
            // view.
            if (value == null) {
                findViewById<TextView>(R.id.depositLabelView).setGone()
            } else {
                (findViewById<TextView>(R.id.depositLabelView)).text = value
                findViewById<TextView>(R.id.depositLabelView).setVisible()
            }
        }

    var price: CharSequence?
        get() = (findViewById<TextView>(R.id.priceView)).text
        set(value) {
            (findViewById<TextView>(R.id.priceView)).text = value
        }

    var pricePerUnit: CharSequence?
        get() = (findViewById<TextView>(R.id.price_per_unit)).text
        set(value) {
            (findViewById<TextView>(R.id.price_per_unit)).text = value
        }

    var priceIsUpdating: Boolean = false
        set(value) {
            field = value
            // The loading frame and the price text swap. For true, setGone gets false for the
            // loading frame and setInvisible gets true for the price; false reverses both.
            findViewById<FrameLayout>(R.id.priceLoadingView).setGone(!value)
            findViewById<TextView>(R.id.priceView).setInvisible(value)
        }

    var isImmutable: Boolean = false
        set(value) {
            field = value
            // The flag goes straight to setGone on the quantity container, so true marks the
            // container gone.
            findViewById<View>(R.id.product_quantity_container).setGone(value)
        }

    fun setQuantity(quantity: Int) {
        val view = findViewById<TextView>(R.id.productCount)
        val decrement = findViewById<ImageButton>(R.id.decrease)
        // The helper receives the decrease button as well as the count label, so it works on both
        // for the given quantity.
        BasketItemViewUtils.setQuantity(view, decrement, quantity)
    }

    fun setOnDecreaseButtonClickListener(onClickListener: OnClickListener?) {
        (findViewById<ImageButton>(R.id.decrease)).setOnClickListener(onClickListener)
    }

    fun setOnIncreaseButtonClickListener(onClickListener: OnClickListener?) {
        (findViewById<ImageButton>(R.id.increase)).setOnClickListener(onClickListener)
    }

    fun setOnItemClickListener(onClickListener: OnClickListener?) {
        (findViewById<RelativeLayout>(R.id.item_container)).setOnClickListener(onClickListener)
    }

    fun showBulkyGoodsView(isBulkyGoodsLimitExceeded: Boolean) {
        // One flag drives three things. The count text turns app_red when the limit is exceeded
        // and app_gray_dark otherwise. setGone gets the inverted flag for the bulky goods bar. The
        // icon is red when exceeded and blue otherwise.
        val color = context.color(
                if (isBulkyGoodsLimitExceeded) R.color.app_red else R.color.app_gray_dark)

        (findViewById<TextView>(R.id.productCount)).setTextColor(color)
        findViewById<View>(R.id.bulky_goods_bar).setGone(!isBulkyGoodsLimitExceeded)
        bulkyGoodsIconView.setImageDrawable(
                context.drawable(
                        if (isBulkyGoodsLimitExceeded) R.drawable.ic_bulky_goods_red
                        else R.drawable.ic_bulky_goods_blue
                )
        )
    }

    fun showDiscount(discountValidTo: String?) {
        // A null date hides the shared info bar and returns without touching its text. An empty
        // string still reaches setGone with true, and any other string is shown as given.
        if (discountValidTo == null) {
            (findViewById<TextView>(R.id.product_info_bar)).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.product_info_bar).apply {
            val infoText: CharSequence = discountValidTo
            setGone(infoText.isEmpty())
            text = infoText
        }
    }

    fun showProductInfo(offerDuration: OfferDuration?) {
        if (offerDuration == null) {
            (findViewById<TextView>(R.id.product_info_bar)).visibility = View.GONE
            return
        }

        // If OffersUtils returns null for this duration, the !! throws a NullPointerException here
        // instead of hiding the bar.
        val offerText: CharSequence = OffersUtils.createOfferUntilFormattedText(context, offerDuration)!!

        findViewById<TextView>(R.id.product_info_bar).apply {
            val infoText: CharSequence = offerText
            // An empty formatted text is handled like the empty discount case: setGone receives
            // true.
            setGone(infoText.isEmpty())
            text = infoText
        }
    }

}
