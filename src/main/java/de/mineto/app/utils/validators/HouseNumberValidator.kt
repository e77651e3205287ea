/*
 * Accepts a non-empty house number made only of ASCII letters, digits, whitespace and a few
 * punctuation marks.
 */
package de.mineto.app.utils.validators

import android.content.Context
import com.rengwuxian.materialedittext.validation.METValidator
import de.mineto.app.R
import kotlin.text.Regex

class HouseNumberValidator(context: Context) : METValidator(context.getString(R.string.address_house_number_error_message)) {
    override fun isValid(string: CharSequence, isEmpty: Boolean): Boolean {
        // The pattern's star quantifier would accept an empty string, so the isEmpty check is what
        // rejects it.
        return !isEmpty && HouseNumberValidator.REGEX.matches(string)
    }

    companion object {
        private val REGEX = Regex("""^[0-9a-zA-Z\'\x60\.\+\-\s\/]*$""")
    }
}
