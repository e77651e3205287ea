package de.mineto.app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import de.mineto.app.extensions.inputMethodManager

object SoftInputUtils {

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        context.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(activity, view)
    }

    /**
     * The view gets the focus first, since the keyboard opens for the focused view only.
     */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        context.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
