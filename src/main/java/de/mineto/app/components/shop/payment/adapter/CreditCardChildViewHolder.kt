/*
 * Credit card child row with no disclaimer and an info text that ends in an icon; tapping the text
 * opens an explanation dialog.
 */
package de.mineto.app.components.shop.payment.adapter

import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup

import androidx.annotation.StringRes

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.spannable
import de.mineto.app.utils.DialogUtils

internal class CreditCardChildViewHolder(parent: ViewGroup) : AbstractDebitCreditCardChildViewHolder(parent) {

    override val disclaimerStringResId: Int? = null

    @get:StringRes
    override val infoStringResId: Int = R.string.payment_credit_card_disclaimer_info

    /**
     * This init must stay below the overridden properties, because setup() reads them and they are
     * assigned in declaration order.
     */
    init {
        setup()
    }

    override fun setup() {
        super.setup()
        // Replaces the plain text set by super.setup(). The ImageSpan covers the last character,
        // so the string needs at least one character, and that character is drawn as the icon.
        infoView.text = parent.context.getString(infoStringResId).spannable().apply {
            setSpan(
                ImageSpan(
                    parent.context,
                    R.drawable.ic_info_blue
                ), length - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        infoView.setOnClickListener {
            DialogUtils.dialogBuilder(parent.context)
                .content(R.string.payment_credit_card_disclaimer_dialog)
                .positiveText(R.string.ok)
                .show()
        }
    }

    /**
     * Passes the negation of isExpired to setGone for the divider, the invalid-card text and the
     * info text.
     */
    fun setCreditCardValid(isExpired: Boolean) = listOf(divider, cardInvalidView, infoView).forEach {
        it.setGone(!isExpired)
    }
}
