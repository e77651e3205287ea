/*
 * Horizontal row that inflates its step layout into itself, then exposes that layout's indicator
 * and dots views and a title backed by its text view. The constructor fixes padding, orientation
 * and background, so callers only set the title and work with the exposed child views.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setPaddings
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.ui.widgets.FontTextView

class StepItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val indicator: View
    val dots: ImageView

    /**
     * Has no backing field: reads and writes go straight to the inflated text view, and writes use
     * setTextOrHide.
     */
    var title: CharSequence?
        get() = findViewById<FontTextView>(R.id.titleView).text
        set(value) = findViewById<FontTextView>(R.id.titleView).setTextOrHide(value)

    init {
        // Must run before the findViewById calls below, because the child views exist only once
        // this layout is inflated into the view.
        View.inflate(context, R.layout.component_step_item_view, this)
        setPaddings(13, -4)
        orientation = HORIZONTAL
        setBackgroundColor(context.color(R.color.app_gray_light))
        indicator = findViewById(R.id.stepIndicator)
        dots = findViewById(R.id.stepDots)
    }
}
