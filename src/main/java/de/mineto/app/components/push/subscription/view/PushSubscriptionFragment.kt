/*
 * Shows a screen with a header and a single push-subscription toggle, acting as a passive view
 * that its presenter drives. Injection in onAttach supplies the presenter and snack helper.
 * onViewCreated then builds a visibility helper over the content, progress and error views and
 * tells the presenter the view is ready. Resume and stop are forwarded to the presenter, which
 * writes texts and toggle state through the properties and switches the screen between progress,
 * normal and error states.
 */
package de.mineto.app.components.push.subscription.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.components.appsettings.view.widgets.AppSettingsToggleView
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.push.subscription.PushSubscriptionModule
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.ViewVisibilityHelper
import javax.inject.Inject

class PushSubscriptionFragment : Fragment(), PushSubscriptionView {

    /**
     * Filled by inject in onAttach; since it is lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PushSubscriptionPresenter

    @Inject
    lateinit var snackUtils: SnackUtils

    /**
     * Created in onViewCreated, so showProgressView, hideProgressView, showErrorView and
     * showErrorSnack must not run before the view exists; each of them moves it between the
     * PROGRESS, NORMAL and ERROR states.
     */
    private lateinit var viewVisibilityHelper: ViewVisibilityHelper

    /**
     * The host must be a PushSubscriptionActivity, otherwise the cast throws ClassCastException.
     * The module is built with this fragment, and injection sets presenter and snackUtils before
     * any later callback uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as PushSubscriptionActivity)
            .pushSubscriptionComponent
            .fragmentComponent(module = PushSubscriptionModule(this))
            .inject(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_push_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentView = requireView().findViewById<View>(R.id.contentView)
        val progressView = requireView().findViewById<View>(R.id.progressView)
        val errorView = requireView().findViewById<View>(R.id.errorView)

        viewVisibilityHelper = ViewVisibilityHelper(contentView, progressView, errorView)

        // Called only after viewVisibilityHelper is assigned, so the presenter may switch states
        // from inside onViewReady.
        presenter.onViewReady()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()

        // The listener is reassigned on every resume, after presenter.onResume, and passes each
        // toggle change to presenter.onToggleChange.
        requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).apply {
            onToggleChangeListener = presenter::onToggleChange
        }
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

    /**
     * Reads and writes go straight to the header view; the write is skipped when isNotAdded() is
     * true, the same early return used by every setter and show method below.
     */
    override var headerTitle: String
        get() = requireView().findViewById<FontTextView>(R.id.pushSubscriptionHeader).text.toString()
        set(value) {
            if (isNotAdded()) return

            requireView().findViewById<FontTextView>(R.id.pushSubscriptionHeader).text = value
        }

    override var toggleTitle: String
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).title.toString()
        set(value) {
            if (isNotAdded()) return

            requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).title = value
        }

    override var toggleDescription: String
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).description.toString()
        set(value) {
            if (isNotAdded()) return

            requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).description = value
        }

    /**
     * Mirrors the isChecked state of the same toggle view whose listener is attached in onResume.
     */
    override var toggleChecked: Boolean
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).isChecked
        set(value) {
            if (isNotAdded()) return

            requireView().findViewById<AppSettingsToggleView>(R.id.pushSubscriptionToggle).isChecked = value
        }

    override fun showProgressView() {
        if (isNotAdded()) return

        viewVisibilityHelper.state = ViewVisibilityHelper.State.PROGRESS
    }

    override fun hideProgressView() {
        if (isNotAdded()) return

        viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
    }

    override fun showSubscribeSuccessSnack() {
        if (isNotAdded()) return

        // Snacks are shown on the contentContainer view rather than on the fragment's root view.
        snackUtils.showSuccessSnack(
            view = requireView().findViewById(R.id.contentContainer),
            messageRes = R.string.app_settings_notifications_subscribe_success_message
        )
    }

    override fun showUnsubscribeSuccessSnack() {
        if (isNotAdded()) return

        snackUtils.showSuccessSnack(
            view = requireView().findViewById(R.id.contentContainer),
            messageRes = R.string.app_settings_notifications_unsubscribe_success_message
        )
    }

    override fun showErrorView() {
        if (isNotAdded()) return

        val errorView = requireView().findViewById<View>(R.id.errorView) as ErrorStateView
        // A retry on the error view is routed back to the presenter through onErrorViewRetryClick.
        ErrorStates.setUpErrorStateView(errorView, 0) {
            presenter.onErrorViewRetryClick()
        }

        viewVisibilityHelper.state = ViewVisibilityHelper.State.ERROR
    }

    override fun showErrorSnack() {
        if (isNotAdded()) return

        // Switches from any progress or error state back to the normal content state before the
        // error snack is shown in contentContainer.
        viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL

        snackUtils.showErrorSnack(
            view = requireView().findViewById(R.id.contentContainer),
            messageRes = R.string.app_settings_notifications_error_message
        )
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments Bundle.
         */
        fun newInstance(): PushSubscriptionFragment = PushSubscriptionFragment()
    }
}
