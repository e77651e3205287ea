/*
 * Rejects text shorter than minChars or longer than maxChars, and when a resource id is given it
 * sets an error message counting the missing or excess characters.
 */
package de.mineto.app.utils.validators

import android.content.Context
import com.rengwuxian.materialedittext.validation.METValidator

/**
 * The error message starts empty and stays empty for a failing check whose resource id is null.
 */
class TextLengthValidator(
        val context: Context,
        val tooShortStringResId: Int? = null,
        val tooLongStringResId: Int? = null,
        val minChars: Int = 0,
        val maxChars: Int = 0) : METValidator("") {

    override fun isValid(charSequence: CharSequence, isEmpty: Boolean): Boolean {
        return when {
            charSequence.length < minChars -> {
                // For example, minChars 5 and the text abc give 2 as the format argument.
                val numOfMissing = minChars - charSequence.length
                tooShortStringResId?.let { setErrorMessage(context.getString(tooShortStringResId, numOfMissing)) }
                false
            }
            // A maxChars of 0 turns off the upper bound; for example, maxChars 10 and 13
            // characters report 3 excess characters.
            maxChars > 0 && charSequence.length > maxChars -> {
                val numOfExceedingChars = charSequence.length - maxChars
                tooLongStringResId?.let { setErrorMessage(context.getString(tooLongStringResId, numOfExceedingChars)) }
                false
            }
            else -> true
        }
    }
}
