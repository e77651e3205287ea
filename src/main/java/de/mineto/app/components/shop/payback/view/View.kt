/*
 * Declares the operations a payback number view offers: setting and reading the number, checking
 * validity, keyboard control, rendering state and closing.
 */
package de.mineto.app.components.shop.payback.view

import de.mineto.app.components.shop.payback.PaybackState

interface View {
    fun setPaybackNumber(paybackNumber: String)

    fun showKeyboard()

    fun updateUi(state: PaybackState)

    fun finish(paybackNumber: String? = null, deleted: Boolean)

    fun getNewPaybackNumber(): String

    fun isPaybackNumberValid(): Boolean

    fun hideKeyboard()

    fun dismiss()
}
