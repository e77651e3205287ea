/*
 * A ConstraintLayout that inflates the info tile layout. It passes its heading and additional text
 * straight through to the inner views, so the getters return what is displayed. It also offers
 * visibility switches for the heading, the image and the info text, plus a click hook for the
 * whole tile.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import kotlinx.android.synthetic.main.component_product_detail_info_tile.view.*

class InfoTile  @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_product_detail_info_tile, this)
    }

    var heading: CharSequence
        get() = headingView.text
        set(value) {
            headingView.text = value
        }

    // These toggles change only visibility, so a hidden heading keeps its text for the next show.
    fun showHeading() {
        headingView.setVisible()
    }

    fun hideHeading() {
        headingView.setGone()
    }

    fun showImage() {
        infoImageView.setVisible()
    }

    fun hideImage() {
        infoImageView.setGone()
    }

    var additionalInfoText: CharSequence
        get() = additionalInfoTextView.text
        set(value) {
            additionalInfoTextView.text = value
        }

    // The info text view only has a method to make it visible.
    fun showInfoText() {
        additionalInfoTextView.setVisible()
    }

    // The listener sits on the whole tile, and each call replaces the previous one.
    fun onClick(listener:() -> Unit) {
        setOnClickListener { listener() }
    }
}
