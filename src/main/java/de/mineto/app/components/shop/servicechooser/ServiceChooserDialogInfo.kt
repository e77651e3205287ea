/*
 * Scrollable body of the service info dialog that inflates its layout and turns each of four text
 * lines into a bulleted entry.
 */
package de.mineto.app.components.shop.servicechooser

import android.content.Context
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.widget.ScrollView
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_service_info_dialog_custom_view.view.*

class ServiceChooserDialogInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ScrollView(context, attrs, defStyleAttr) {

    private companion object {
        private const val GAP_WIDTH = 40
    }

    init {
        inflate(context, R.layout.component_service_info_dialog_custom_view, this)
        configureBulletList()
    }

    private fun configureBulletList() {
        val textViews = arrayOf(
                serviceInfoDialogPickupNextDay,
                serviceInfoDialogNoMinimumOrderValue,
                serviceInfoDialogServiceFee,
                serviceInfoDialogCashPayment
        )

        // The range 0..3 covers exactly the four views in the array, so adding a view means
        // widening it.
        for (index in 0..3) {
            val textView = textViews[index]
            val text = textView.text
            SpannableString(text).apply {
                // Spans the whole current text with a bullet whose gap to the text is GAP_WIDTH
                // pixels; assigning the spannable back replaces the plain text.
                setSpan(BulletSpan(GAP_WIDTH), 0, text.length, 0)

                textView.text = this
            }
        }

    }

}
