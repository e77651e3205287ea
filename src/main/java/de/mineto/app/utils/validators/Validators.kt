/*
 * Email check that rejects null and empty text before any pattern matching.
 */
package de.mineto.app.utils.validators

import android.util.Patterns

object Validators {

    @JvmStatic
    fun isValidEmailAddress(text: CharSequence?): Boolean =
        !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
