package de.mineto.app.components.shop.substitutes.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.ViewExtensions
import kotlinx.android.synthetic.main.component_substitute_product_view.view.*

/**
 * An UI element that can render an product with a substitute button.
 *
 * @see R.layout.component_substitute_product_view
 */
class SubstituteProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_substitute_product_view, this)
        // Set after inflating so the inflated children stack top to bottom instead of
        // LinearLayout's default horizontal row.
        orientation = VERTICAL
    }

    /**
     * Sets product name.
     * @param title product name
     */
    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    /**
     * Sets description of product.
     * @param description description of product
     */
    fun setDescription(description: CharSequence?) {
        this.description.text = description
    }

    /**
     * @param imageUrl image url of product
     */
    fun setImageData(imageUrl: String?) {
        image.setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    /**
     * @param price parsed and formatted price of product
     */
    fun setPrice(price: CharSequence?) {
        this.price.text = price
    }

    /**
     * Sets the availability info text
     * @param availability availability text of product
     */
    fun setProductAvailability(availability: CharSequence) {
        info_availability.text = availability
    }

    /**
     * Listener on substitute button
     * @param onClick on click action
     */
    fun setSubstituteButtonClickListener(onClick: () -> Unit) {
        // The clicked View is dropped because the callback takes no arguments.
        substitute_button.setOnClickListener { onClick() }
    }

    /**
     * Sets the visibility of the substitute button.
     *
     * @param visible whether the substitute button is visible
     */
    fun setSubstituteButtonVisibility(visible: Boolean) {
        // The helper takes whether to hide the button, so the flag is negated.
        ViewExtensions.setGone(substitute_button, !visible)
    }
}
