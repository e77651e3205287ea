/*
 * A horizontal quantity control: while count is zero it shows only the add button with a start
 * background, and otherwise it also shows the remove button and prints the count on the add
 * button. Assigning count is what drives these view changes, through the observable delegate.
 * Clicks only call the nullable listener lambdas. Nothing in the class changes count, so the owner
 * has to set it after handling a click.
 */
package de.mineto.app.components.shop.ui.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.ViewExtensions
import kotlinx.android.synthetic.main.component_basket_item_quantity_view.view.*
import kotlin.properties.Delegates

class AddToCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        private const val LAYOUT_ANIMATION_START_DELAY: Long = 0
    }

    var onDecreaseClickListener: (() -> Unit)? = null

    var onIncreaseClickListener: (() -> Unit)? = null

    var onAddClickListener: (() -> Unit)? = null

    /**
     * The observer runs on every assignment, even one that repeats the current value. It does not
     * run for the initial 0, so the inflated layout's own state shows until count is first set.
     */
    var count: Int by Delegates.observable(0) { _, _, new: Int ->
        if (new == 0)
            updateViewOnZeroItems()
        else
            updateUiOnItemCountChanged()
    }

    init {
        inflate(context, R.layout.component_basket_item_quantity_view, this)
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = HORIZONTAL
        // Appearing views animate at once, with zero delay. Disappearing is disabled, so the
        // remove button vanishes without animation when count returns to zero.
        layoutTransition = LayoutTransition().apply {
            setStartDelay(LayoutTransition.APPEARING, LAYOUT_ANIMATION_START_DELAY)
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
        // With no items yet, the add listener is preferred and falls back to the increase listener
        addToBasketView.setOnClickListener {
            (if (count == 0) {
                onAddClickListener
                    ?: onIncreaseClickListener
            } else onIncreaseClickListener)?.invoke()
        }
        removeFromBasketView.setOnClickListener {
            onDecreaseClickListener?.invoke()
        }
    }

    /**
     * Reads the count field, which the delegate has already stored by the time the observer calls
     * this, so count 3 shows "3".
     */
    internal fun updateUiOnItemCountChanged() {
        ViewExtensions.setVisible(removeFromBasketView)
        addToBasketView.setBackgroundResource(R.drawable.selector_big_cart_increase)
        addToBasketView.text = count.toString()
    }

    internal fun updateViewOnZeroItems() {
        ViewExtensions.setGone(removeFromBasketView)
        addToBasketView.setBackgroundResource(R.drawable.selector_big_cart_increase_start)
        addToBasketView.text = null
    }
}
