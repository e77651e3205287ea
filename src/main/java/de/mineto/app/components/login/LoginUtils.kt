/*
 * Helpers for the login flow that open LoginActivity, check the password length and prompt the
 * user to log in.
 */
package de.mineto.app.components.login

import android.content.Context
import android.content.Intent

import de.mineto.app.R
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.utils.DialogUtils

import kotlin.jvm.JvmStatic

object LoginUtils {

    private const val MIN_CHARS_FOR_PASSWORD = 8

    @JvmStatic
    fun createLoginIntent(context: Context): Intent {
        return Intent(context, LoginActivity::class.java)
    }

    @JvmStatic
    fun isPasswordValid(text: CharSequence?): Boolean {
        // A null text counts as length 0, so with the minimum of 8, "abcdefgh" passes while any
        // seven-character text fails.
        return (text?.length ?: 0) >= MIN_CHARS_FOR_PASSWORD
    }

    @JvmStatic
    fun showLoginDialog(context: Context, messageRes: Int) {
        // Resolves the string resource and delegates to the String overload.
        showLoginDialog(context, context.getString(messageRes))
    }

    @JvmStatic
    fun showLoginDialog(context: Context, message: String) {
        // Only the positive button has an action, which starts LoginActivity; the cancel button
        // has no handler of its own.
        DialogUtils.dialogBuilder(context)
                .title(R.string.login_title)
                .content(message)
                .positiveText(R.string.login_submit)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    context.startActivity(createLoginIntent(context))
                }
                .show()
    }

}
