/*
 * Inflates a full-width container whose itemsView receives teaser cards through addItem. Each call
 * builds one card, starts a Glide load of the remote image into the card, sets its texts and
 * appends it, so cards appear in call order.
 */
package de.mineto.app.components.customer.payback.overview.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import de.mineto.app.R
import de.mineto.app.utils.images.GlideApp
import kotlinx.android.synthetic.main.component_payback_teaser.view.*

/**
 * Payback Teaser View
 *
 * [FrameLayout]
 */
class PaybackTeaserView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Add Payback teaser item
     *
     * @param imageUrl teaser item remote image url
     * @param title teaser item title
     * @param text teaser item text
     */
    fun addItem(imageUrl: String, title: String, text: String) {
        val itemView = PaybackTeaserItemView(itemsView.context)
        // Glide ties the request to the card's context; the picture may show up only after the
        // card is already on screen.
        GlideApp.with(itemView.context)
                .load(imageUrl)
                .into(itemView.image)
        itemView.title = title
        itemView.text = text
        itemsView.addView(itemView)
    }

    init {
        inflate(context, R.layout.component_payback_teaser, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // In the layout editor preview, a fixed sample card is added so the design shows content.
        if (isInEditMode) {
            addItem("https://www.payback.net/fileadmin/_processed_/8/2/csm_PAYBACK_App_PM_0ba16b9278.png",
                    "Punkte einlösen",
                    "PAYBACK Punkte in Guthaben umwandeln und damit bequem bezahlen.")
        }
    }
}
