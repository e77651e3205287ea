/*
 * A full-size layout with an offer-duration label and a button. It inflates its own layout when
 * created, exposes the label text as offerDuration, and forwards button taps to an optional
 * OnClickListener.
 */
package de.mineto.app.components.offers.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.findById

class HandoutView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This lookup runs on first access, so it has to come after the inflate in init. Every access
     * shown here meets that.
     */
    private val offerDurationView: TextView by lazy {
        findById<TextView>(R.id.handoutOfferDuration)
    }

    private val showHandoutButtonView: Button by lazy {
        findById<Button>(R.id.handoutShowButton)
    }

    var onClickListener: OnClickListener? = null

    init {
        // The inflate has to come before the button lookup below, or the lazy findById would
        // search an empty view.
        RelativeLayout.inflate(context, R.layout.component_handout_view, this)
        layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // The listener is read at tap time, so it can be set or replaced after construction. A tap
        // with no listener does nothing.
        showHandoutButtonView.setOnClickListener {
            onClickListener?.onShowHandoutClick()
        }
    }

    var offerDuration: String
        get() = offerDurationView.text.toString()
        set(value) {
            offerDurationView.text = value
        }

    interface OnClickListener {
        fun onShowHandoutClick()
    }
}
