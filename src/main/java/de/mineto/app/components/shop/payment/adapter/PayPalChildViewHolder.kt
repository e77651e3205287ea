/*
 * PayPal child row whose only dynamic content is one info line. setPayPalMandateActive switches
 * that line between an active-mandate and an inactive-mandate message.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.ViewGroup
import android.widget.TextView

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater

internal class PayPalChildViewHolder(parent: ViewGroup) :
    AbstractExpandableItemViewHolder(
        parent.context.layoutInflater()
            .inflate(R.layout.component_payment_method_paypal_child_view, parent, false)
    ) {

    /**
     * Text and color change together: an active mandate gets dark gray text, and an inactive one
     * gets the notice blue color.
     */
    fun setPayPalMandateActive(hasMandate: Boolean) {
        infoTextView.setText(
            if (hasMandate) {
                R.string.payment_paypal_mandate_active
            } else {
                R.string.payment_paypal_mandate_inactive
            }
        )
        infoTextView.setTextColor(
            infoTextView.context.color(
                if (hasMandate) {
                    R.color.app_gray_dark
                } else {
                    R.color.app_notice_blue
                }
            )
        )
    }

    /**
     * Declared after the method but still assigned during construction, so the lookup is done
     * before any call to setPayPalMandateActive.
     */
    private val infoTextView: TextView = itemView.findById(R.id.info) as TextView
}
