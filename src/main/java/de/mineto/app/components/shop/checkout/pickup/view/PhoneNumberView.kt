/*
 * Shows a title and a phone number as one vertical row with top padding and a white background,
 * inflated from component_phone_number_view; PickupCheckoutFragment passes it to
 * PhoneNumberViewBinder and sets the click that opens the number dialog.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import de.mineto.app.ui.widgets.FontTextView

class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.component_phone_number_view, this)
        setPaddings(top = 12)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }

    var title: CharSequence?
        get() = findViewById<FontTextView>(R.id.titleView).text
        set(value) {
            findViewById<FontTextView>(R.id.titleView).text = value
            // Both setters set the gone state of the whole view, so whichever is assigned last
            // wins: a non-blank title followed by a null phoneNumber leaves the view gone.
            setGone(value.isNullOrBlank())
        }

    var phoneNumber: CharSequence?
        get() = findViewById<TextView>(R.id.phoneNumberTextView).text
        set(value) {
            findViewById<TextView>(R.id.phoneNumberTextView).text = value
            setGone(value.isNullOrBlank())
        }
}
