package de.mineto.app.components.shop.checkout.pickup.view

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox

/**
 * Every occurrence of linkText in fullText becomes the link. If it does not occur, the text shows
 * without a link. linkText itself gets the span attached, so the caller's instance is changed.
 */
fun CheckBox.addClickableLink(fullText: String, linkText: SpannableString, callback: () -> Unit) {
    linkText.setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            // Stops the CheckBox from also handling this tap, so tapping the link does not toggle
            // the check state.
            widget.cancelPendingInputEvents()
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }, 0, linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The link text is swapped for a template placeholder so the styled span can be inserted in its place
    text = TextUtils.expandTemplate(fullText.replace(linkText.toString(), "^1"), linkText)
    // Without this movement method the ClickableSpan gets no touch events and the link does
    // nothing.
    movementMethod = LinkMovementMethod.getInstance()
}
