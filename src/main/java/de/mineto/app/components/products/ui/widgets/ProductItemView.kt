/*
 * Shows one product tile whose layout is chosen by a subclass and inflated when the view is built.
 * Five child views are kept as fields for callers to use directly. Every other part is found with
 * findViewById on each call, so the text properties read and write the child views themselves and
 * hold no state of their own. Paired show and hide methods switch single children on and off, the
 * color methods restyle them, and setBasketCount and setHasVariants together set up the cart
 * buttons.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import de.mineto.app.R
import de.mineto.app.components.products.ui.BiocideFragment
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.extensions.strikeThrough
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.ui.widgets.SmartProductImageView

abstract class ProductItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are found once in init, so each layout returned by getLayoutResId must contain
     * clickableContentView, favIconContainer, imageView, increaseProductView and
     * decreaseProductView.
     */
    val clickableContent: ConstraintLayout
    val favIcon: FavActionView
    val image: SmartProductImageView
    val increaseProduct: TextView
    val decreaseProduct: ImageButton

    /**
     * This is called from init while the superclass constructor runs. An override must therefore
     * return its layout without reading properties of its own class, which are not yet initialized
     * at that point.
     */
    abstract fun getLayoutResId(): Int

    private val layoutRedId: Int
        get() = getLayoutResId()

    init {
        // Inflation must come before the lookups below, because the fields are found among the
        // children it adds.
        ConstraintLayout.inflate(context, layoutRedId, this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        clickableContent = findViewById(R.id.clickableContentView)
        favIcon = findViewById(R.id.favIconContainer)
        image = findViewById(R.id.imageView)
        increaseProduct = findViewById(R.id.increaseProductView)
        decreaseProduct = findViewById(R.id.decreaseProductView)
    }


    /**
     * Like the other text properties, the getter returns what the child view currently shows, and
     * setting null empties the view without hiding it.
     */
    var offerDiscount: CharSequence?
        get() = findViewById<FontTextView>(R.id.offerDiscountView).text
        set(value) {
            findViewById<FontTextView>(R.id.offerDiscountView).text = value
        }

    fun showOfferDiscountView() {
        findViewById<FrameLayout>(R.id.offerContainerView).setVisible()
    }

    fun hideOfferDiscountView() {
        findViewById<FrameLayout>(R.id.offerContainerView).setGone()
    }

    /**
     * Both offer color methods change only the container's background. Showing or hiding the
     * container is done separately.
     */
    fun setOfferDiscountDefaultColor() {
        findViewById<FrameLayout>(R.id.offerContainerView).setBackgroundColor(resources.getColor(R.color.app_transparent))
    }

    fun setOfferDiscountPartnerColor() {
        findViewById<FrameLayout>(R.id.offerContainerView).setBackgroundColor(resources.getColor(R.color.app_blue_mpl_partner))
    }

    fun showDeliveryBannerView() {
        findViewById<TextView>(R.id.deliveryBannerView).setVisible()
    }

    fun hideDeliveryBannerView() {
        findViewById<TextView>(R.id.deliveryBannerView).setGone()
    }

    var merchantName: CharSequence?
        get() = findViewById<TextView>(R.id.merchantNameView).text
        set(value) {
            findViewById<TextView>(R.id.merchantNameView).text = value
        }

    fun showMerchantName() {
        findViewById<TextView>(R.id.merchantNameView).setVisible()
    }

    fun hideMerchantName() {
        findViewById<TextView>(R.id.merchantNameView).setGone()
    }

    /**
     * These change only the text color; whether the merchant name is visible is set by
     * showMerchantName and hideMerchantName.
     */
    fun setReweMerchantColor() {
        findViewById<TextView>(R.id.merchantNameView).setTextColor(context.color(R.color.app_red))
    }

    fun setPartnerMerchantColor() {
        findViewById<TextView>(R.id.merchantNameView).setTextColor(context.color(R.color.app_blue_mpl_partner))
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.titleView).text
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    fun showTitle() {
        findViewById<TextView>(R.id.titleView).setVisible()
    }

    fun hideTitle() {
        findViewById<TextView>(R.id.titleView).setGone()
    }

    var depositLabel: CharSequence?
        get() = findViewById<TextView>(R.id.depositLabelView).text
        set(value) {
            findViewById<TextView>(R.id.depositLabelView).text = value
        }

    fun showDepositLabel() {
        findViewById<TextView>(R.id.depositLabelView).setVisible()
    }

    fun hideDepositLabel() {
        findViewById<TextView>(R.id.depositLabelView).setGone()
    }

    var description: CharSequence?
        get() = findViewById<TextView>(R.id.descriptionView).text
        set(value) {
            findViewById<TextView>(R.id.descriptionView).text = value
        }

    fun showDescription() {
        findViewById<TextView>(R.id.descriptionView).setVisible()
    }

    fun hideDescription() {
        findViewById<TextView>(R.id.descriptionView).setGone()
    }

    var regularPrice: CharSequence?
        get() = findViewById<TextView>(R.id.regularPriceView).text
        set(value) {
            // The getter returns the view's current text, which is the strikeThrough result rather
            // than the exact value that was assigned.
            findViewById<TextView>(R.id.regularPriceView).text = value.strikeThrough()
        }

    var price: CharSequence?
        get() = findViewById<TextView>(R.id.priceView).text
        set(value) {
            findViewById<TextView>(R.id.priceView).text = value
        }

    /**
     * Both price color methods change only priceView; regularPriceView keeps its own styling.
     */
    fun setRegularPriceColor() {
        findViewById<TextView>(R.id.priceView).setTextColor(context.color(R.color.app_gray_dark))
    }

    fun setOfferPriceColor() {
        findViewById<TextView>(R.id.priceView).setTextColor(context.color(R.color.app_red))
    }

    fun showNewGoodsIcon() {
        findViewById<ImageView>(R.id.newGoodsIcon).setVisible()
    }

    fun hideNewGoodsIcon() {
        findViewById<ImageView>(R.id.newGoodsIcon).setGone()
    }

    fun showBioGoodsIcon() {
        findViewById<ImageView>(R.id.bioGoodsIcon).setVisible()
    }

    fun hideBioGoodsIcon() {
        findViewById<ImageView>(R.id.bioGoodsIcon).setGone()
    }

    fun showBiocideGoodsIcon() {
        findViewById<ImageView>(R.id.biocideGoodsIcon).setVisible()
        // A click listener is added on each show call and opens BiocideFragment through the
        // activity's fragment manager. The view's context must be a FragmentActivity, or the cast
        // fails when the icon is tapped.
        findViewById<ImageView>(R.id.biocideGoodsIcon).setOnClickListener {

            (context as FragmentActivity).run {
                BiocideFragment.show(supportFragmentManager)
            }
        }
    }

    fun hideBiocideGoodsIcon() {
        findViewById<ImageView>(R.id.biocideGoodsIcon).setGone()
    }

    fun showBulkyGoodsIcon() {
        findViewById<ImageView>(R.id.bulkyGoodsIcon).setVisible()
    }

    fun hideBulkyGoodsIcon() {
        findViewById<ImageView>(R.id.bulkyGoodsIcon).setGone()
    }

    var taxAndShippingInfo: CharSequence?
        get() = findViewById<TextView>(R.id.taxAndShippingInfoView).text
        set(value) {
            findViewById<TextView>(R.id.taxAndShippingInfoView).text = value
        }

    fun showTaxAndShippingInfo() {
        findViewById<TextView>(R.id.taxAndShippingInfoView).setVisible()
    }

    fun hideTaxAndShippingInfo() {
        findViewById<TextView>(R.id.taxAndShippingInfoView).setGone()
    }

    /**
     * Counts above zero show the count on the increase button with the filled background and
     * reveal the decrease button. Zero and negative counts clear the text, use the start
     * background and hide the decrease button. For example, 3 shows "3", while -1 looks the same
     * as 0.
     */
    fun setBasketCount(count: Int) {
        if (count > 0) {
            findViewById<TextView>(R.id.increaseProductView).run {
                text = count.toString()
                setBackgroundResource(R.drawable.selector_small_cart_increase)
            }
            findViewById<ImageButton>(R.id.decreaseProductView).setVisible()
        } else {
            findViewById<TextView>(R.id.increaseProductView).run {
                text = null
                setBackgroundResource(R.drawable.selector_small_cart_increase_start)
            }
            findViewById<ImageButton>(R.id.decreaseProductView).setGone()
        }
    }

    /**
     * The image is looked up again here even though it is also held in the image field. The
     * placeholder drawable is passed along with the URL, which may be null.
     */
    fun setImageData(imageUrl: String?) {
        findViewById<SmartProductImageView>(R.id.imageView).setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    /**
     * True hides both cart buttons and shows lookAtButton. False makes lookAtButton INVISIBLE, so
     * it still takes up its layout space. setBasketCount also sets decreaseProductView's
     * visibility, so whichever of the two runs last decides it.
     */
    fun setHasVariants(hasVariants: Boolean) {
        findViewById<TextView>(R.id.increaseProductView).setGone(hasVariants)
        findViewById<ImageButton>(R.id.decreaseProductView).setGone(hasVariants)
        findViewById<ImageView>(R.id.lookAtButton).visibility = if (hasVariants) View.VISIBLE else View.INVISIBLE
    }

}
