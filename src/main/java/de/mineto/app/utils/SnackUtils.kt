/*
 * Builds long-duration snackbars in three colour schemes: green success, red error and blue
 * notice. Each resource overload resolves the string from the view's context and delegates to the
 * text overload. The error and notice variants also look up the message TextView by
 * R.id.snackbar_text and set the typeface from typefaceUtils with grey text; the success variant
 * keeps the default text styling. newNoticeSnack returns the styled notice snackbar unshown and
 * with empty text, leaving message, action and show to the caller.
 */
package de.mineto.app.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import de.mineto.app.R
import javax.inject.Inject

class SnackUtils @Inject constructor(private val typefaceUtils: TypefaceUtils) {

    fun showSuccessSnack(view: View, @StringRes messageRes: Int) {
        showSuccessSnack(view, view.context.getString(messageRes))
    }

    fun showSuccessSnack(view: View, message: String) {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The show methods here add no action, so this colour takes effect only if one is added.
        snack.setActionTextColor(ContextCompat.getColor(view.context, R.color.app_green))
        snack.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.notification_success_green_light))
        snack.show()
    }

    fun showErrorSnack(view: View, @StringRes messageRes: Int) {
        showErrorSnack(view, view.context.getString(messageRes))
    }

    fun showErrorSnack(view: View, message: String) {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snack.setActionTextColor(ContextCompat.getColor(view.context, R.color.app_notice_red))
        snack.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.notification_alert_red_light))

        val textView = snack.view.findViewById<TextView>(R.id.snackbar_text)
        // If the layout has no view with that id, the lookup gives null and the text keeps its
        // default styling.
        textView?.apply {
            typeface = typefaceUtils.reweMediTypeface
            setTextColor(ContextCompat.getColor(view.context, R.color.text_grey))
        }
        snack.show()
    }

    fun newNoticeSnack(view: View): Snackbar {
        // The text starts empty; the caller must set a message before showing it.
        val snack = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        snack.setActionTextColor(ContextCompat.getColor(view.context, R.color.app_notice_blue))
        snack.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.app_notice_blue_light))

        val textView = snack.view.findViewById<TextView>(R.id.snackbar_text)
        textView?.apply {
            typeface = typefaceUtils.reweMediTypeface
            setTextColor(ContextCompat.getColor(view.context, R.color.text_grey))
        }
        return snack
    }

    fun showNoticeSnack(view: View, @StringRes messageRes: Int) {
        showNoticeSnack(view, view.context.getString(messageRes))
    }

    fun showNoticeSnack(view: View, message: CharSequence) {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(view.context, R.color.app_notice_blue))
        snack.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.app_notice_blue_light))

        val textView = snack.view.findViewById<TextView>(R.id.snackbar_text)
        textView?.apply {
            typeface = typefaceUtils.reweMediTypeface
            setTextColor(ContextCompat.getColor(view.context, R.color.text_grey))
        }
        snack.show()
    }
}
