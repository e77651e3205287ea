/*
 * String and CharSequence helpers: null-safe wrappers over StringUtils, plus helpers that build
 * SpannableStrings with spans applied.
 */
@file:JvmName("StringExtensions")

package de.mineto.app.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import de.mineto.app.utils.StringUtils

// Utils

fun String?.nullToEmpty() = StringUtils.nullToEmpty(this)

fun String?.removeAllWhitespaces() = StringUtils.removeAllWhitespaces(this)

fun CharSequence?.strikeThrough(): SpannableString? = this?.let {
    SpannableString(this).apply {
        setSpan(StrikethroughSpan(), 0, this@strikeThrough.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The cast routes the call to the CharSequence overload; without it, this function would call
 * itself.
 */
fun String?.strikeThrough(): SpannableString? = (this as? CharSequence).strikeThrough()

// Spannable extensions

fun String.spannable() = SpannableString(this)

/**
 * Format e.g. single substring in string
 * @see spannable - mandatory for spanning
 */
inline fun SpannableString.spanWith(target: String, apply: SpannableBuilder.() -> Unit) {
    // span must be assigned inside apply, or the lateinit access throws. Only the first match of
    // target gets the span.
    val builder = SpannableBuilder().apply(apply)
    val start = indexOf(target)
    val end = start + target.length
    setSpan(builder.span, start, end, builder.flags)
}
