/*
 * Shows one product row in a bulk list: the constructor inflates the product_list_bulk_lineitem
 * layout into this LinearLayout, and callers then fill in texts through the setters and pick one
 * of three price states. Child views are found lazily by id, so each lookup happens on first use,
 * after init has inflated the layout. showProductDiscountArea, showProductNotAvailableArea and
 * showProductRegularArea each set the visibility of the same group of areas and quantity controls,
 * so whichever is called last decides what the row shows. setPrice feeds both the per-unit and the
 * regular price text, which the discount state strikes through and the regular state restores.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rewedigital.shop.R
import de.mineto.app.components.shop.ui.widgets.AddToCardButton
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.SmartProductImageView

class ProductListBulkLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup runs once, on first access, which comes after init has inflated the layout.
     * The found view is then reused on later calls.
     */
    val basketControl: AddToCardButton by lazy { findViewById<View>(de.mineto.app.R.id.basket_control) as AddToCardButton }
    val productImageView: SmartProductImageView by lazy { findById(R.id.productImageView) as SmartProductImageView }
    val bulkyGoodsIconView: ImageView by lazy { findById(R.id.productBulkyGoodsIcon) as ImageView }
    val decreaseView: ImageButton by lazy { findById(R.id.decrease) as ImageButton }
    val increaseView: ImageButton by lazy { findById(R.id.increase) as ImageButton }
    val mainContainer: View by lazy { findById(de.mineto.app.R.id.main_container) as View }
    val productCountView: TextView by lazy { findById(R.id.productCount) as TextView }
    internal val priceView: TextView by lazy { findById(R.id.price_per_unit) as TextView }
    internal val discountPriceView: TextView by lazy { findById(de.mineto.app.R.id.discount_price) as TextView }
    internal val productDiscountPriceArea: LinearLayout by lazy { findById(de.mineto.app.R.id.product_offer_discount_price_area) as LinearLayout }
    internal val productNotAvailableArea: LinearLayout by lazy { findById(de.mineto.app.R.id.product_offer_not_available_area) as LinearLayout }
    internal val productRegularPriceArea: LinearLayout by lazy { findById(de.mineto.app.R.id.product_offer_regular_price_area) as LinearLayout }
    internal val regularPrice: TextView by lazy { findById(de.mineto.app.R.id.regular_price_per_unit) as TextView }

    init {
        // Inflates with this view as root, so the layout's views become children of this row and
        // the lazy lookups above can find them.
        inflate(context, de.mineto.app.R.layout.product_list_bulk_lineitem, this)
    }

    fun setDiscountPrice(discountPrice: CharSequence?) {
        discountPriceView.text = discountPrice
    }

    fun setInfo(name: CharSequence?) {
        findViewById<TextView>(de.mineto.app.R.id.infoView).text = name
    }

    fun setName(name: CharSequence?) {
        findViewById<TextView>(de.mineto.app.R.id.nameView).text = name
    }

    fun setDepositLabel(label: CharSequence?) {
        // Only null hides the label; an empty string still leaves it visible with no text.
        if (label == null) {
            findViewById<TextView>(de.mineto.app.R.id.depositLabelView).setGone()
        }else{
            findViewById<TextView>(de.mineto.app.R.id.depositLabelView).text = label
            findViewById<TextView>(de.mineto.app.R.id.depositLabelView).setVisible()
        }
    }

    fun setPrice(price: CharSequence?) {
        // The same text goes to both price views, so the price is filled in whichever of the two
        // areas is visible.
        priceView.text = price
        regularPrice.text = price
    }

    fun setProductDiscount(productDiscount: CharSequence?) {
        findViewById<TextView>(de.mineto.app.R.id.productDiscountView).text = productDiscount
    }

    fun setProductOfferUntil(productOfferUntil: CharSequence?) {
        findViewById<TextView>(de.mineto.app.R.id.productOfferUntilView).text = productOfferUntil
    }

    fun showDeliveryView() {
        findViewById<TextView>(de.mineto.app.R.id.deliveryBannerView).setVisible()
    }

    fun hideDeliveryView() {
        findViewById<TextView>(de.mineto.app.R.id.deliveryBannerView).setGone()
    }

    /**
     * Hides or shows the different areas: "Angebot", "Nicht verfügbar", "Preisänderung"
     */
    fun showProductDiscountArea() {
        // This state sets the same areas and controls as the other two show methods. After
        // showProductNotAvailableArea, for example, it makes the count and step buttons visible
        // again. The OR below adds only the strike-through bit and keeps the other paint flags.
        basketControl.setInvisible(false)
        findViewById<LinearLayout>(de.mineto.app.R.id.productOfferArea).setVisible()
        productDiscountPriceArea.setVisible()
        productRegularPriceArea.setGone()
        productNotAvailableArea.setGone()
        productCountView.setVisible()
        increaseView.setVisible()
        decreaseView.setVisible()

        // add strike-through to regular price paintflags
        regularPrice.paintFlags = regularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Hides or shows the different areas: "Angebot", "Nicht verfügbar", "Preisänderung"
     */
    fun showProductNotAvailableArea() {
        productNotAvailableArea.setVisible()
        findViewById<LinearLayout>(de.mineto.app.R.id.productOfferArea).setGone()
        productDiscountPriceArea.setGone()
        productRegularPriceArea.setGone()
        // This state passes true, while the other two states pass false.
        basketControl.setInvisible(true)

        // Hides the quantity text and both step buttons, looked up by id on every call, so no
        // quantity can be changed while the product is unavailable.
        findViewById<TextView>(de.mineto.app.R.id.productCount).setGone()
        findViewById<ImageButton>(de.mineto.app.R.id.increase).setGone()
        findViewById<ImageButton>(de.mineto.app.R.id.decrease).setGone()
    }

    /**
     * Hides or shows the different areas: "Angebot", "Nicht verfügbar", "Preisänderung"
     */
    fun showProductRegularArea() {
        // Resets every area the other states change, so switching back to regular leaves nothing
        // behind. The AND with the inverted flag clears only the strike-through bit that
        // showProductDiscountArea set.
        basketControl.setInvisible(false)
        productRegularPriceArea.setVisible()
        findViewById<LinearLayout>(de.mineto.app.R.id.productOfferArea).setGone()
        productDiscountPriceArea.setGone()
        productNotAvailableArea.setGone()
        productCountView.setVisible()
        increaseView.setVisible()
        decreaseView.setVisible()

        // remove strike-through from regular price paintflags
        regularPrice.paintFlags = regularPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
