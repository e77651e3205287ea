/*
 * Passes IBAN checking to IbanUtils and shows a localized invalid-IBAN message when the check
 * fails.
 */
package de.mineto.app.utils.validators

import android.content.Context
import com.rengwuxian.materialedittext.validation.METValidator
import de.mineto.app.R
import de.mineto.app.utils.IbanUtils

class PaymentIbanValidator(context: Context) : METValidator(context.getString(R.string.payment_invalid_iban)) {
    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        // The isEmpty flag is ignored, so IbanUtils alone decides whether empty input is valid.
        return IbanUtils.isValidIban(text.toString())
    }
}
