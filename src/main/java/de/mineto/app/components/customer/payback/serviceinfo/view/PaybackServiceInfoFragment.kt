/*
 * Shows the payback service info screen and acts as a passive view for an injected presenter.
 * Button clicks and dialog actions go to the presenter, which calls back through the View methods.
 * Those calls open the info link in a custom tab, show confirm, progress, success or error
 * dialogs, or finish the host activity with RESULT_OK. Injection runs in onAttach, so the injected
 * fields are set before any view callback. Presenter state is saved to the bundle and restored
 * once the view exists.
 */
package de.mineto.app.components.customer.payback.serviceinfo.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoActivity
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule
import de.mineto.app.components.customer.payback.serviceinfo.presenter.Presenter
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import kotlinx.android.synthetic.main.fragment_payback_service_info.*
import javax.inject.Inject

class PaybackServiceInfoFragment : BaseFragment(), SupportFragmentNullabilityHelperComposite, View {

    companion object {

        /**
         * Key under which the presenter's parcelable state is written in onSaveInstanceState and
         * read back in onViewCreated.
         */
        const val BUNDLE_KEY_PRESENTER_STATE = "BUNDLE_KEY_PRESENTER_STATE"

        fun newInstance(): PaybackServiceInfoFragment {
            return PaybackServiceInfoFragment()
        }
    }

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var presenter: Presenter

    /**
     * Built on first use from nonNullContext. The positive button confirms removal, and cancelling
     * the dialog reports a cancel to the presenter.
     */
    private val removeBindingDialog: MaterialDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.payback_service_info_logout_dialog_title)
            .content(R.string.payback_service_info_logout_dialog_message)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _: MaterialDialog, _: DialogAction -> presenter.onConfirmRemoveBindingClick() }
            .cancelListener { presenter.onCancelRemoveBindingClick() }
            .build()
    }

    /**
     * The positive button and the dismiss listener report to the same presenter method, so every
     * way of closing this dialog reaches it.
     */
    private val removeBindingSuccessDialog: MaterialDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.payback_service_info_remove_binding_success_dialog_title)
            .positiveText(R.string.next)
            .onPositive { _: MaterialDialog, _: DialogAction -> presenter.onRemoveBindingSuccessDialogDismiss() }
            .dismissListener { presenter.onRemoveBindingSuccessDialogDismiss() }
            .build()
    }

    private val progressDialog: MaterialDialog by lazy {
        ProgressDialogFactory.create(nonNullContext)
    }

    /**
     * Retry goes to the presenter's retry handler, and cancelling reports that the user backed out
     * of the failed removal.
     */
    private val errorDialog: MaterialDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .content(R.string.payback_service_info_remove_binding_error_dialog_title)
            .positiveText(R.string.error_common_action_retry_long)
            .negativeText(R.string.back)
            .onPositive { _: MaterialDialog, _: DialogAction -> presenter.onErrorRemoveBindingRetryClick() }
            .cancelListener { presenter.onErrorRemoveBindingCancelClick() }
            .build()
    }

    /**
     * The host must be PaybackServiceInfoActivity, or this cast throws ClassCastException.
     * Injecting here means presenter and customTabsManager are ready before onViewCreated wires
     * the click listeners.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as PaybackServiceInfoActivity).paybackComponent
            .serviceInfoFragmentComponent(PaybackServiceInfoModule(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View = inflater.inflate(R.layout.fragment_payback_service_info, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        moreInfoButton.setOnClickListener { presenter.onMoreInfoClick() }
        logoutButton.setOnClickListener { presenter.onRemoveBindingClick() }

        // A non-null bundle means the fragment is being recreated. onSaveInstanceState puts the
        // presenter state under this key each time it runs, which the !! relies on.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getParcelable(BUNDLE_KEY_PRESENTER_STATE)!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(BUNDLE_KEY_PRESENTER_STATE, presenter.provideState())
    }

    /**
     * The presenter is told the view is finishing before the superclass tears the fragment down.
     */
    override fun onDestroy() {
        presenter.onFinishView()

        super.onDestroy()
    }

    override fun showMoreInfo(moreInfoLink: String) {
        customTabsManager.openCustomTab(nonNullContext, moreInfoLink)
    }

    override fun showRemoveBindingDialog() {
        removeBindingDialog.show()
    }

    /**
     * From here on, each body runs through FragmentExtensions.runIfAdded with this fragment.
     * showMoreInfo and showRemoveBindingDialog call straight through.
     */
    override fun showProgressDialog() {
        FragmentExtensions.runIfAdded(this) {
            progressDialog.show()
        }
    }

    override fun hideProgressDialog() {
        FragmentExtensions.runIfAdded(this) {
            // dismiss() keeps the lazily built dialog so the same instance can be shown again.
            progressDialog.dismiss()
        }
    }

    override fun showRemoveBindingSuccessDialog() {
        FragmentExtensions.runIfAdded(this) {
            removeBindingSuccessDialog.show()
        }
    }

    override fun showErrorDialog() {
        FragmentExtensions.runIfAdded(this) {
            errorDialog.show()
        }
    }

    /**
     * Setting RESULT_OK before finish passes the result to whoever started
     * PaybackServiceInfoActivity for a result.
     */
    override fun finishBindingRemoval() {
        FragmentExtensions.runIfAdded(this) {
            nonNullActivity.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }
}
