/*
 * A card-styled selector that shows a variant title and the current choice with a drop-down arrow,
 * plus ripple feedback on touch. Both texts are forwarded straight to the inflated views.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView

import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.drawable
import kotlinx.android.synthetic.main.component_product_selection_button.view.*

class ProductSelectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_product_selection_button, this)

        // dpInPx returns whole pixels, and the result is converted to Float because cardElevation
        // needs a Float.
        cardElevation = context.dpInPx(1).toFloat()

        val bottomDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_drop_down)
        // The arrow is placed at the end slot (the right side) of the choice text, at its
        // intrinsic size.
        variantText.setCompoundDrawablesWithIntrinsicBounds(null, null, bottomDrawable, null)
        // Setting the ripple as the card's foreground lets it draw over the whole card, including
        // its children.
        foreground = context.drawable(R.drawable.default_ripple_rectangle)
    }

    var title: CharSequence
        get() = variantTitle.text
        set(value) {
            variantTitle.text = value
        }

    var text: CharSequence
        get() = variantText.text
        set(value) {
            variantText.text = value
        }
}
