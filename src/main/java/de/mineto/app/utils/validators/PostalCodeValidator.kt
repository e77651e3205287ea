/*
 * Checks a non-empty postal code against either a strict five-digit pattern or a looser
 * international pattern, chosen by the constructor flag.
 */
package de.mineto.app.utils.validators

import android.content.Context
import com.rengwuxian.materialedittext.validation.METValidator
import de.mineto.app.R
import kotlin.text.Regex

class PostalCodeValidator constructor(
        context: Context,
        private val internationalMode: Boolean = false
) : METValidator(context.getString(R.string.address_postal_code_error_message)) {

    /**
     * The pattern is looked up again on each access, but the flag cannot change, so an instance
     * always uses the same pattern.
     */
    private val regex: Regex
        get() = if (internationalMode) INTERNATIONAL_ZIP_CODE else GERMAN_ZIP_CODE

    override fun isValid(string: CharSequence, isEmpty: Boolean): Boolean {
        return !isEmpty && regex.matches(string)
    }

    companion object {
        /**
         * For example, 10115 passes, while 1011 and 101155 fail.
         */
        private val GERMAN_ZIP_CODE = Regex("""^[0-9]{5}$""")
        /**
         * Allows three to eight digits, uppercase letters, hyphens or whitespace, so SW1A 1AA
         * passes and sw1a 1aa fails.
         */
        private val INTERNATIONAL_ZIP_CODE = Regex("""^[0-9A-Z\-\s]{3,8}$""")
    }
}
