/*
 * Combines header, body and footer views into one collapsible sub-order card. A private flag
 * records whether the body is open. expanded and collapsed set that state at once, while
 * startAnimation flips the flag and animates toward the new state.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.components.shop.orderhistory.details.animation.CollapsibleViewAnimation
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

import kotlinx.android.synthetic.main.component_order_detail_suborder.view.*

class SubOrderView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Starts true, so the first startAnimation call takes the collapse branch unless collapsed()
    // has run before it.
    private var expanded = true

    init {
        inflate(context, R.layout.component_order_detail_suborder, this)
    }

    val headerLayout: SubOrderHeaderView = headerLayoutView

    val bodyLayout: SubOrderBodyView = bodyLayoutView

    val footerLayout: SubOrderFooterView = footerLayoutView

    fun expanded() {
        expanded = true
        bodyLayout.setVisible()
        // Restores wrap-content height so the body measures to its content again after a collapse
        // set it to zero. A rotation of 180 turns the arrow the opposite way from the collapsed 0.
        bodyLayout.layoutParams.height = LayoutParams.WRAP_CONTENT
        headerLayout.rotatableArrow.rotation = 180f
    }

    fun collapsed() {
        expanded = false
        bodyLayout.setGone()
        bodyLayout.layoutParams.height = 0
        headerLayout.rotatableArrow.rotation = 0f
    }

    fun startAnimation() {
        val animation = CollapsibleViewAnimation(bodyLayout, headerLayout.rotatableArrow)
        // The flag flips before the animation starts, so a second call picks the opposite branch
        // even while the first animation is still running. Each call builds a new
        // CollapsibleViewAnimation for the body and arrow.
        if (expanded) {
            expanded = false
            animation.collapse()
            animation.rotateIconDown()
        } else {
            expanded = true
            animation.expand()
            animation.rotateIconUp()
        }
    }
}
