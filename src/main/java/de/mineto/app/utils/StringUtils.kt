package de.mineto.app.utils

import java.util.regex.Pattern

object StringUtils {
    /**
     * matches() tests the whole input, so an empty string counts as blank. Without
     * UNICODE_CHARACTER_CLASS, \s covers ASCII whitespace only.
     */
    private val BLANK_REGEX = Pattern.compile("^\\s*$")
    /**
     * Used with matches(), so every character must be an ASCII digit. An empty string is not
     * numeric, and signs or decimal points fail.
     */
    private val NUMERIC_REGEX = Pattern.compile("\\d+")

    /**
     * Checks whether the given string is blank or not
     *
     * @param charSequence the string that should be checked
     * @return true if the string is blank or false if not
     */
    @JvmStatic
    fun isBlank(charSequence: CharSequence?): Boolean =
        charSequence == null || BLANK_REGEX.matcher(charSequence).matches()

    /**
     * Replaces blank string with null, returns the input object otherwise.
     */
    @JvmStatic
    fun blankToNull(string: String?): String? = blankToNull(string as CharSequence?) as String?

    @JvmStatic
    fun blankToNull(charSequence: CharSequence?): CharSequence? = if (isBlank(charSequence)) null else charSequence

    /**
     * The CharSequence overload hands back the same object for non-null input, so the cast back to
     * String holds.
     */
    @JvmStatic
    fun nullToEmpty(string: String?): String = nullToEmpty(string as CharSequence?) as String

    @JvmStatic
    fun nullToEmpty(charSequence: CharSequence?) = charSequence ?: ""

    /**
     * Check whether the given CharSequence is empty or not. Null is checked too.
     *
     * @param charSequence The string check.
     * @return true if its null or empty otherwise false.
     */
    @JvmStatic
    fun isEmpty(charSequence: CharSequence?): Boolean {
        if (charSequence == null || charSequence.isEmpty()) {
            return true
        }

        return false
    }

    /**
     * Get the length of the given CharSequence.
     *
     * @param str The string for which the length should be read or null.
     * @return The length of the CharSequence or 0 if its null.
     */
    @JvmStatic
    fun length(str: CharSequence?) = str?.length ?: 0

    /**
     * Checks whether the given string is numeric or not
     *
     * @param charSequence the string that should be checked
     * @return true if the string is numeric or false if not
     */
    @JvmStatic
    fun isNumeric(charSequence: CharSequence): Boolean {
        return NUMERIC_REGEX.matcher(charSequence).matches()
    }

    @JvmStatic
    fun removeAllWhitespaces(string: String?): String? {
        // Only the plain space character is removed. Tabs and line breaks stay.
        return string?.replace(" ".toRegex(), "")
    }

    @JvmStatic
    fun trim(str: String?): String? {
        // Strips every char up to U+0020, control characters included, as Java's String.trim does.
        // Kotlin's default trim() uses isWhitespace instead.
        return str?.trim { it <= ' ' }
    }

    /**
     * Returns all non null strings joined with a spaces
     */
    @JvmStatic
    fun combineStrings(vararg strings: String?): String =
        strings.filterNotNull().joinToString(" ")

    /**
     * This function will mask the given [value] except for the visibleElements at the end.
     * Example: value = 97456319, visibleElements = 4, maskElement = * => ****6319
     *
     * @param value the value that should be masked
     * @param visibleElements the number of elements that should not be masked at the end of the string
     * @param maskElement the mask that should be used to mask the value's elements
     *
     * @return the masked value
     */
    @JvmStatic
    fun maskString(value: String?, visibleElements: Int, maskElement: String = "X"): String? {
        return if (value != null) {
            // Clamps so that a visibleElements larger than the value masks everything. For
            // example, "123" with 4 becomes "XXX".
            val visiblePlaceholderText = if (value.length - visibleElements < 0) {
                value.length
            } else {
                value.length - visibleElements
            }

            // The mask is repeated once per hidden char, so a longer mask lengthens the result.
            // For example, "12345678", 4, "**" gives "********5678".
            val maskText = maskElement.repeat(visiblePlaceholderText)
            value.replaceRange(0, visiblePlaceholderText, maskText).toString()
        } else {
            null
        }
    }
}
