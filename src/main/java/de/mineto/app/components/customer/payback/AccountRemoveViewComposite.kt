/*
 * Gives any AccountRemoveView implementer default dialogs on compositeContext that forward button
 * presses to presenter. It also shows and hides a reusable progressDialog and passes reload on to
 * the hosting context. reload reaches the host only after reloadListener is set, which onAttach
 * does.
 */
package de.mineto.app.components.customer.payback

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.components.customer.payback.overview.ReloadListener
import de.mineto.app.utils.DialogUtils

interface AccountRemoveViewComposite : AccountRemoveView {
    val progressDialog: MaterialDialog
    val presenter: AccountRemovePresenter
    val compositeContext: Context

    var reloadListener: ReloadListener?

    fun onAttach(context: Context) {
        // The unchecked cast throws ClassCastException if the attaching context does not implement
        // ReloadListener.
        reloadListener = context as ReloadListener
    }

    override fun showPaybackAccountRemoveDialog() {
        DialogUtils.dialogBuilder(compositeContext)
            .title(R.string.payback_profile_remove_account_title)
            .content(R.string.payback_profile_remove_account_message)
            .negativeText(R.string.no)
            .positiveText(R.string.yes)
            .onPositive { _, _ -> presenter.onConfirmPaybackAccountRemoveClick() }
            .cancelListener { presenter.onCancelPaybackAccountRemoveClick() }
            .show()
    }

    /**
     * An outside touch does not close this dialog, which steers the user to Next, and Next leads
     * to the reload. No cancel listener is set.
     */
    override fun showPaybackAccountRemoveSuccessDialog() {
        DialogUtils.dialogBuilder(compositeContext)
            .title(R.string.payback_profile_remove_account_success_title)
            .positiveText(R.string.next)
            .onPositive { _, _ -> presenter.onConfirmPaybackAccountRemoveSuccessClick() }
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Retry repeats the whole removal, progress dialog included. The cancel listener reports a
     * cancelled dialog, not a press of the negative button, which has no handler here.
     */
    override fun showPaybackAccountRemoveErrorDialog() {
		DialogUtils.dialogBuilder(compositeContext)
            .title(R.string.payback_profile_remove_account_error_title)
            .content(R.string.payback_profile_remove_account_error_message)
            .positiveText(R.string.error_common_action_retry)
            .negativeText(R.string.back)
            .onPositive { _, _ -> presenter.onConfirmPaybackAccountRemoveErrorClick() }
            .cancelListener { presenter.onCancelPaybackAccountRemoveErrorClick() }
            .show()
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    /**
     * dismiss keeps the dialog instance, so showProgressDialog can show it again on retry.
     */
    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun reload(shouldStartAccountBinding: Boolean) {
        // Does nothing while reloadListener is null.
        reloadListener?.reload(shouldStartAccountBinding)
    }
}
