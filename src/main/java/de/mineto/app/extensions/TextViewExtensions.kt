/*
 * TextView helpers that hide null text and show ellipsized text in a toast.
 */
package de.mineto.app.extensions

import android.widget.TextView

fun TextView.setTextOrHide(aText: CharSequence?) {
    setGone(aText == null)
    text = aText
}

fun TextView.getFullTextIfEllipsized(): String? {
    requestLayout() // request a new layout before reading the ellipsis count
    // Only the first line is checked; a missing layout gives null.
    val isEllipsized = (layout?.getEllipsisCount(0) ?: 0) > 0

    return if (isEllipsized) text.toString() else null
}

fun TextView.showFullTextToastIfEllipsized() {
    setOnClickListener { context.toast(getFullTextIfEllipsized()) }
}
