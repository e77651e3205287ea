/*
 * Debit child row that shows its disclaimer text and the inactive-debit info text.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.ViewGroup

import androidx.annotation.StringRes

import de.mineto.app.R

internal class DebitChildViewHolder(parent: ViewGroup) : AbstractDebitCreditCardChildViewHolder(parent) {

    override val disclaimerStringResId: Int = R.string.payment_debit_info

    @get:StringRes
    override val infoStringResId: Int = R.string.payment_debit_inactive_info

    /**
     * Kept after the overridden properties so setup() sees their assigned values.
     */
    init {
        setup()
    }
}
