package de.mineto.app.components.shop.substitutes.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_substitute_alternative_product_view.view.*

/**
 * A convenient UI element that can render an alternative product. Usually used in the substitute selection.
 */
class SubstituteAlternativeProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    init {
        // The layout is inflated into this view. The synthetic properties below resolve against it
        // and would fail without this call.
        inflate(context, R.layout.component_substitute_alternative_product_view, this)
    }

    /**
     * Sets product title.
     *
     * @param title product title
     */
    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    /**
     * Sets product description
     *
     * @param description description of product
     */
    fun setDescription(description: CharSequence?) {
        this.description.text = description
    }

    /**
     * Sets product image
     *
     * @param imageUrl image url
     */
    fun setImageData(imageUrl: String?) {
        image.setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    /**
     * Sets product price
     *
     * @param price price of the product
     */
    fun setPrice(price: CharSequence?) {
        this.price.text = price
    }

    /**
     * Sets deposit label
     *
     * @param depositLabel deposit of the product
     */
    fun setDepositLabel(depositLabel: CharSequence?) {
        this.depositLabel.text = depositLabel
    }

    /**
     * @param quantity number of products with current product id, which are stored in current basket
     */
    fun setProductQuantity(quantity: Int) {
        // Clicks never change this counter. It shows only what the caller passes here.
        productCount.text = quantity.toString()
    }

    /**
     * Minus button click listener. The caller must update the counter by calling [setProductQuantity].
     * The first view passed is the minus button, the second the plus button.
     *
     * @param onClick on decrease click
     */
    fun setOnDecreaseClick(onClick: (View, View) -> Unit) {
        decrease.setOnClickListener {
            // The clicked button comes first so the caller can enable or disable both buttons
            // after a change.
            onClick(decrease, increase)
        }
    }

    /**
     * Plus button click listener. The caller must update the counter by calling [setProductQuantity].
     * The first view passed is the plus button, the second the minus button.
     *
     * @param onClick on increase click
     */
    fun setOnIncreaseClick(onClick: (View, View) -> Unit) {
        increase.setOnClickListener {
            onClick(increase, decrease)
        }
    }

    /**
     * Sets the state of a specified product summary.
     * @param isActive current summary state
     */
    fun setActive(isActive: Boolean) {
        // An active item hides the overlay and gets the outlined background. An inactive one is
        // covered and unoutlined.
        overlayView.visibility = if (isActive) GONE else VISIBLE
        summaryContainer.setBackgroundResource(if (isActive) R.drawable.modul_outlined else R.drawable.modul_not_outlined)
    }
}
