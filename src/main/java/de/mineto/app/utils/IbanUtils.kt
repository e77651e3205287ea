/*
 * Checks IBAN strings after removeAllWhitespaces. Null input, or input that becomes empty, yields
 * false from every check.
 */
package de.mineto.app.utils

import de.mineto.app.extensions.removeAllWhitespaces
import java.util.regex.Pattern

object IbanUtils {
    /**
     * Case-insensitive, and the whole string must match, so valid lengths run from 15 to 31
     * characters.
     */
    val IBAN_PATTERN = Pattern.compile("[A-Z]{2}[0-9]{2}[A-Z0-9]{4}[0-9]{7}([A-Z0-9]?){0,16}", Pattern.CASE_INSENSITIVE)

    /**
     * Uppercase DE plus exactly 20 digits, 22 characters in total; input is uppercased before
     * matching.
     */
    const val GERMAN_IBAN_REGEX = "DE\\d{20}"

    @JvmStatic fun isGermanIban(iban: String?): Boolean {
        return iban?.removeAllWhitespaces()?.takeIf { it.isNotEmpty() }?.toUpperCase()?.startsWith("DE") == true
    }

    @JvmStatic fun isValidGermanIban(iban: String?): Boolean {
        return iban?.removeAllWhitespaces()?.takeIf { it.isNotEmpty() }?.toUpperCase()?.matches(
            GERMAN_IBAN_REGEX.toRegex()
        ) == true
    }

    @JvmStatic fun isValidIban(iban: String?): Boolean {
        return iban?.removeAllWhitespaces()?.takeIf { it.isNotEmpty() }?.let { IBAN_PATTERN.matcher(it).matches() } ?: false
    }
}
