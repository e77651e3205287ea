/*
 * Shows a basket item's quantity and switches its decrease button's icon, so that at quantity one
 * the button offers delete instead of minus.
 */
package de.mineto.app.components.shop.basket

import android.widget.ImageButton
import android.widget.TextView
import de.mineto.app.R
import kotlin.jvm.JvmStatic

object BasketItemViewUtils {

    @JvmStatic fun setQuantity(countTextView: TextView, decreaseButton: ImageButton, quantity: Int) {
        countTextView.text = quantity.toString()
        setDecreaseButtonState(decreaseButton, quantity)
    }

    private fun setDecreaseButtonState(decreaseButton: ImageButton, quantity: Int) {
        // Any quantity of one or less, including zero or a negative number, gets the delete icon.
        decreaseButton.setImageResource(if (quantity > 1) R.drawable.selector_basket_minus else R.drawable.selector_basket_delete)
    }
}
