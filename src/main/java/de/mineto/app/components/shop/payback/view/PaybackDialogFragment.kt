/*
 * Shows a MaterialDialog with a numeric input and OK, Cancel and Delete buttons, and routes every
 * button press to the injected Presenter. The presenter then drives the dialog back through the
 * View methods implemented here. Dagger injects the presenter using a CheckoutPaybackModule built
 * from this fragment. onStart passes the presenter the initial number from the arguments once.
 * From then on the presenter calls updateUi for each PaybackState, reads and validates the typed
 * number, and ends the dialog with finish.
 */
package de.mineto.app.components.shop.payback.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.components.shop.payback.CheckoutPaybackModule
import de.mineto.app.components.shop.payback.DaggerCheckoutPaybackComponent
import de.mineto.app.components.shop.payback.PaybackState
import de.mineto.app.components.shop.payback.presenter.Presenter
import de.mineto.app.inject.InjectableDialogFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SoftInputUtils

import javax.inject.Inject

/**
 * Dialog to enter, change or delete the Payback number. The result goes to the parent fragment's
 * onActivityResult with request code 4 and the number under "PAYBACK_NUMBER" (none once it was deleted).
 */
class PaybackDialogFragment : InjectableDialogFragment(), View {

    @Inject
    lateinit var presenter: Presenter

    /**
     * Keeps onStart from telling the presenter about the view more than once per fragment
     * instance, although onStart runs again each time the dialog becomes visible.
     */
    private var viewReady = false

    /**
     * Valid only after onCreateDialog, because the cast relies on the dialog built there.
     */
    private val paybackDialog: MaterialDialog
        get() = dialog as MaterialDialog

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        DaggerCheckoutPaybackComponent.builder()
            .fragmentComponent(component)
            .checkoutPaybackModule(CheckoutPaybackModule(this))
            .build()
            .inject(this)
    }

    /**
     * Empty input is allowed and the input's own callback does nothing. The text is read only when
     * the presenter asks for it through getNewPaybackNumber.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        // The buttons do not close the dialog; the presenter decides per state what they do.
        DialogUtils.dialogBuilder(requireContext())
            .title(R.string.feature_payback)
            .inputType(InputType.TYPE_CLASS_NUMBER)
            .input(null, null, true) { _, _ -> }
            .autoDismiss(false)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .neutralText(R.string.delete)
            .onPositive { _: MaterialDialog, _: DialogAction -> presenter.onPositiveButtonClick() }
            .onNegative { _: MaterialDialog, _: DialogAction -> presenter.onNegativeButtonClick() }
            .onNeutral { _: MaterialDialog, _: DialogAction -> presenter.onDeleteButtonClick() }
            .build()

    override fun onStart() {
        super.onStart()
        if (!viewReady) {
            viewReady = true
            presenter.onViewReady(arguments?.getString(BUNDLE_KEY_PAYBACK_NUMBER))
        }
    }

    /**
     * Delete is hidden while there is no number, for example for an empty string.
     * android.view.View is written in full because View in this file names the interface
     * implemented here.
     */
    override fun setPaybackNumber(paybackNumber: String) {
        paybackDialog.inputEditText?.setText(paybackNumber)
        paybackDialog.getActionButton(DialogAction.NEUTRAL).visibility =
            if (paybackNumber.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun showKeyboard() {
        paybackDialog.inputEditText?.let { SoftInputUtils.showKeyboard(requireContext(), it) }
    }

    override fun hideKeyboard() {
        paybackDialog.inputEditText?.let { SoftInputUtils.hideKeyboard(requireContext(), it) }
    }

    override fun updateUi(state: PaybackState) {
        // Example: in LOADING the input is hidden and all three buttons are disabled, while in
        // INPUT the field and Delete are active. States that have no entry in messageFor clear the
        // message text.
        val input = state == PaybackState.INPUT
        paybackDialog.inputEditText?.visibility = if (input) android.view.View.VISIBLE else android.view.View.GONE
        paybackDialog.setContent(messageFor(state)?.let { getString(it) } ?: "")
        paybackDialog.getActionButton(DialogAction.POSITIVE).isEnabled = state != PaybackState.LOADING
        paybackDialog.getActionButton(DialogAction.NEGATIVE).isEnabled = state != PaybackState.LOADING
        paybackDialog.getActionButton(DialogAction.NEUTRAL).isEnabled = input
    }

    override fun finish(paybackNumber: String?, deleted: Boolean) {
        // If there is no parent fragment, no result is delivered, but the dialog is still
        // dismissed. When deleted is true, the extra is null whatever number is passed.
        parentFragment?.onActivityResult(
            REQUEST_CODE_PAYBACK,
            Activity.RESULT_OK,
            Intent().putExtra(BUNDLE_KEY_PAYBACK_NUMBER, paybackNumber.takeUnless { deleted })
        )
        dismiss()
    }

    /**
     * Surrounding spaces are dropped, so " 123 " yields "123". A missing input field yields an
     * empty string.
     */
    override fun getNewPaybackNumber(): String = paybackDialog.inputEditText?.text?.toString()?.trim().orEmpty()

    /**
     * Empty input is invalid, and so is any non-digit, such as "12a". Char.isDigit also accepts
     * non-ASCII digits.
     */
    override fun isPaybackNumberValid(): Boolean = getNewPaybackNumber().let { it.isNotEmpty() && it.all(Char::isDigit) }

    /**
     * Six outcome states have a message. Every other state, such as INPUT or LOADING, shows no
     * text.
     */
    private fun messageFor(state: PaybackState): Int? = when (state) {
        PaybackState.SUCCESS_ADD -> R.string.payback_profile_account_binding_success_dialog_content
        PaybackState.ERROR_ADD -> R.string.payback_profile_account_binding_error_dialog_content
        PaybackState.ERROR_ADD_TOO_MANY_ACCOUNTS -> R.string.payback_profile_account_binding_limit_exceeded_error_dialog_content
        PaybackState.SUCCESS_DELETE -> R.string.payback_profile_remove_account_success_title
        PaybackState.ERROR_DELETE -> R.string.payback_profile_remove_account_error_message
        PaybackState.INTERNAL_ERROR -> R.string.error_state_default_error_message
        else -> null
    }

    companion object {
        /**
         * The parent fragment has to check for this request code in its onActivityResult to pick
         * up the result.
         */
        private const val REQUEST_CODE_PAYBACK = 4
        private const val BUNDLE_KEY_PAYBACK_NUMBER = "PAYBACK_NUMBER"

        /**
         * With the default null, the presenter starts without a number.
         */
        fun newInstance(paybackNumber: String? = null) = PaybackDialogFragment().apply {
            arguments = Bundle(1).apply { putString(BUNDLE_KEY_PAYBACK_NUMBER, paybackNumber) }
        }
    }
}
