package de.mineto.app.utils.validators

import com.rengwuxian.materialedittext.validation.METValidator

/**
 * A [METValidator] which uses the [Validators.isValidEmailAddress] method to check whether or not a CharSequence is a valid email address.
 */
class EmailAddressValidator(errorMessage: String) : METValidator(errorMessage) {

    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        // Leading and trailing whitespace is removed before the check.
        return Validators.isValidEmailAddress(text.trim())
    }
}
