/*
 * Shows a vertical header with a title, two tappable links, a notice container and an optional
 * market block, inflated from a layout into this view. Taps on the two links go to optional
 * callbacks that are read when the tap happens, so callers can set or replace them at any time
 * after construction. Boolean properties show or hide the links, and setMarket fills or hides the
 * market block.
 */
package de.mineto.app.components.shop.timeslot.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class TimeSlotHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null means a tap on the link does nothing; a new value takes effect without registering the
     * click handler again.
     */
    var additionalInformationClickListener: (() -> Unit)? = null
    var noticeClickListener: (() -> Unit)? = null

    /**
     * The lookup runs on first access, which must come after the layout has been inflated into
     * this view.
     */
    private val additionalInformationLink: TextView by lazy {
        findById(R.id.additionalInformationLink) as TextView
    }

    private val noticeLink: View by lazy {
        findById(R.id.timeSlotNoticeContainer) as View
    }

    init {
        // The layout must be inflated before the lazy link properties below are first read, or
        // their lookups would not find the child views.
        inflate(context, R.layout.component_time_slot_header, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        resources.apply {
            val sidePadding = getDimensionPixelSize(R.dimen.content_padding)
            val topBottomPadding = getDimensionPixelSize(R.dimen.checkout_line_padding)
            setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
        }
        orientation = LinearLayout.VERTICAL
        additionalInformationLink.setOnClickListener {
            additionalInformationClickListener?.invoke()
        }
        noticeLink.setOnClickListener {
            noticeClickListener?.invoke()
        }
    }

    var headerTitle: CharSequence
        get() = findViewById<TextView>(R.id.headerTitleView).text
        set(value) {
            findViewById<TextView>(R.id.headerTitleView).text = value
        }

    var additionalInformationLinkVisible: Boolean
        get() = additionalInformationLink.visibility == View.VISIBLE
        set(value) {
            // True shows the link and false hides it, while the getter is true only for VISIBLE.
            additionalInformationLink.setGone(!value)
        }

    var noticeLinkVisible: Boolean
        get() = noticeLink.visibility == View.VISIBLE
        set(value) {
            noticeLink.setGone(!value)
        }

    fun setMarket(title: String?, address: String?) {
        // The market block is shown only when both values are non-null; for example a title with a
        // null address hides the whole container and leaves the old texts in place.
        if (address != null && title != null) {
            findViewById<TextView>(R.id.marketTitleView).text = title
            findViewById<TextView>(R.id.marketAddressView).text = address
            findViewById<LinearLayout>(R.id.marketContainerView).setVisible()
        } else {
            findViewById<LinearLayout>(R.id.marketContainerView).setGone()
        }
    }

}
