/*
 * Gives any AccountBindingView implementer default dialogs, built with DialogUtils on
 * compositeContext, that report user actions back to presenter. The four fixed-error methods share
 * one private builder that changes only the content string. The expired dialog instead takes
 * caller text and adds a reconnect choice. Implementers only need to supply presenter and
 * compositeContext.
 */
package de.mineto.app.components.customer.payback

import android.content.Context

import de.mineto.app.R
import de.mineto.app.utils.DialogUtils

interface AccountBindingViewComposite : AccountBindingView {
    val presenter: AccountBindingPresenter

    val compositeContext: Context

    /**
     * The positive button calls the presenter's reconnect hook, and the negative button reports an
     * ordinary error dismissal. No dismiss or cancel listener is set, so closing the dialog any
     * other way reports nothing to the presenter.
     */
    override fun showAccountBindingExpiredDialog(message: String) {
		DialogUtils.dialogBuilder(compositeContext)
			.title(R.string.payback_profile_account_binding_error_dialog_title)
			.content(message)
			.positiveText(R.string.payback_profile_account_binding_reeconnect_ok)
			.negativeText(R.string.payback_profile_account_binding_reeconnect_cancel)
			.onPositive { _,_ ->
				presenter.onAccountBindingReconnect()
			}
			.onNegative  { _,_ ->
				presenter.onAccountBindingErrorDialogDismissed()
			}
			.show()
	}

	/**
	 * The dismissListener fires however the dialog closes, including by OK, back press or an
	 * outside touch, so the presenter is notified once per dialog.
	 */
	override fun showAccountBindingSuccessDialog() {
        DialogUtils.dialogBuilder(compositeContext)
            .title(R.string.payback_profile_account_binding_success_dialog_title)
            .content(R.string.payback_profile_account_binding_success_dialog_content)
            .positiveText(R.string.ok)
            .dismissListener { presenter.onAccountBindingSuccessDialogDismissed() }
            .show()
    }

    override fun showAccountBindingErrorDialog() {
        showAccountBindingErrorDialog(R.string.payback_profile_account_binding_error_dialog_content)
    }

    override fun showAccountBindingNumberMismatchErrorDialog() {
        showAccountBindingErrorDialog(R.string.payback_profile_account_binding_number_mismatch_error_dialog_content)
    }

    override fun showAccountBindingLimitExceededErrorDialog() {
        showAccountBindingErrorDialog(R.string.payback_profile_account_binding_limit_exceeded_error_dialog_content)
    }

    override fun showAccountBindingUnauthorizedErrorDialog() {
        showAccountBindingErrorDialog(R.string.payback_profile_account_binding_unauthorized_error_dialog_content)
    }

    /**
     * contentStringRes is a string resource id. Title, OK button and dismissal reporting are the
     * same for every fixed error.
     */
    private fun showAccountBindingErrorDialog(contentStringRes: Int) {
        DialogUtils.dialogBuilder(compositeContext)
            .title(R.string.payback_profile_account_binding_error_dialog_title)
            .content(contentStringRes)
            .positiveText(R.string.ok)
            .dismissListener { presenter.onAccountBindingErrorDialogDismissed() }
            .show()
    }
}
