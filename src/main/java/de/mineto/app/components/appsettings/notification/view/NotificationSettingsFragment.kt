/*
 * Provides the notification settings screen, whose view callbacks are driven by a presenter
 * injected when the fragment attaches. User input flows out through the toggle listeners, the
 * buttons and the topic adapter to presenter methods. The presenter flows back in through the view
 * interface methods, which show or hide sections, set toggle states and switch between content,
 * progress and error through a shared ViewVisibilityHelper. The presenter is started on every
 * resume and stopped on every pause, so the screen is refreshed after the user returns from the
 * system notification settings it can open.
 */
package de.mineto.app.components.appsettings.notification.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.appsettings.notification.NotificationSettingsModule
import de.mineto.app.components.appsettings.notification.interactor.PushTopicSection
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenter
import de.mineto.app.components.appsettings.view.widgets.AppSettingsToggleView
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.RecyclerViewWithEmptyView
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.ViewVisibilityHelper
import de.mineto.app.utils.ViewVisibilityHelper.State

import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment(), NotificationSettingsView {

    /**
     * Set in onAttach, so it is available before onViewCreated wires the listeners to it.
     */
    @Inject lateinit var presenter: NotificationSettingsPresenter
    @Inject lateinit var snackUtils: SnackUtils

    /**
     * Created in onViewCreated; any view method that sets its state before the view exists would
     * throw on the uninitialized lateinit.
     */
    private lateinit var viewVisibilityHelper: ViewVisibilityHelper

    /**
     * The host must be a NotificationSettingsActivity, or this cast throws; the module receives
     * this fragment as its view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as NotificationSettingsActivity).notificationSettingsComponent
                .fragmentComponent(NotificationSettingsModule(this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_notification_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one of the content, progress and error views is shown at a time, chosen by the
        // helper's state.
        viewVisibilityHelper = ViewVisibilityHelper(requireView().findViewById(R.id.contentView), requireView().findViewById(R.id.progressView), requireView().findViewById(R.id.errorView))

        // Each toggle forwards its change straight to the matching presenter handler through a
        // method reference.
        requireView().findViewById<AppSettingsToggleView>(R.id.vibrateNotificationToggleView)
                .onToggleChangeListener = presenter::onVibrateNotificationToggleChange
        requireView().findViewById<AppSettingsToggleView>(R.id.soundNotificationToggleView)
                .onToggleChangeListener = presenter::onSoundNotificationToggleChange
        requireView().findViewById<AppSettingsToggleView>(R.id.lightsNotificationToggleView)
                .onToggleChangeListener = presenter::onLightsNotificationToggleChange

        requireView().findViewById<Button>(R.id.notificationSettingsButton).setOnClickListener {
            presenter.onNotificationSettingsButtonClick()
        }

        with(requireView().findViewById<RecyclerViewWithEmptyView>(R.id.topicsRecyclerView)) {
            layoutManager = LinearLayoutManager(this.context)
            // Inside with, view resolves to the fragment's root, not the RecyclerView; the list
            // shows this empty view when it has no items.
            emptyView = view?.findViewById(R.id.emptyView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, including after the system settings screen opened below is
        // closed, so notification state can be read anew.
        presenter.start()
    }

    /**
     * Stops the presenter before the superclass pause, the reverse of the order in onResume.
     */
    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    /**
     * These toggle properties hold no field of their own; each get and set goes to the toggle
     * view, so requireView throws if there is no view.
     */
    override var vibrateNotificationChecked: Boolean
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.vibrateNotificationToggleView).isChecked
        set(isChecked) {
            requireView().findViewById<AppSettingsToggleView>(R.id.vibrateNotificationToggleView).isChecked = isChecked
        }

    override var soundNotificationChecked: Boolean
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.soundNotificationToggleView).isChecked
        set(isChecked) {
            requireView().findViewById<AppSettingsToggleView>(R.id.soundNotificationToggleView).isChecked = isChecked
        }

    override var lightsNotificationChecked: Boolean
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.lightsNotificationToggleView).isChecked
        set(isChecked) {
            requireView().findViewById<AppSettingsToggleView>(R.id.lightsNotificationToggleView).isChecked = isChecked
        }

    /**
     * Hiding uses setGone rather than an invisible state, so the toggle also gives up its layout
     * space.
     */
    override var vibrateToggleVisible: Boolean
        get() = requireView().findViewById<AppSettingsToggleView>(R.id.vibrateNotificationToggleView).visibility == View.VISIBLE
        set(isVisible) {
            requireView().findViewById<AppSettingsToggleView>(R.id.vibrateNotificationToggleView).setGone(!isVisible)
        }

    /**
     * Each call builds a new adapter from the full list, replacing the old one; per-topic toggles
     * go to presenter.onTopicToggleChange.
     */
    override fun renderTopics(topics: List<PushTopicSection>) = runIfAdded {
        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.topicsRecyclerView).adapter =
                TopicsAdapter(topics, presenter::onTopicToggleChange)
    }

    /**
     * Progress and normal only switch the helper state; the snack methods below also return to
     * NORMAL before showing their message.
     */
    override fun showProgressView() { viewVisibilityHelper.state = State.PROGRESS }

    override fun hideProgressView() { viewVisibilityHelper.state = State.NORMAL }

    /**
     * Sets the state to NORMAL first so the content container that anchors the snack is visible.
     */
    override fun showSubscribeSuccessSnack() {
        viewVisibilityHelper.state = State.NORMAL
        snackUtils.showSuccessSnack(requireView().findViewById(R.id.contentContainer), R.string.app_settings_notifications_subscribe_success_message)
    }

    override fun showUnsubscribeSuccessSnack() {
        viewVisibilityHelper.state = State.NORMAL
        snackUtils.showSuccessSnack(requireView().findViewById(R.id.contentContainer), R.string.app_settings_notifications_unsubscribe_success_message)
    }

    /**
     * The retry callback is attached before the error state is shown, so the retry button works as
     * soon as it appears.
     */
    override fun showErrorView() {
        val errorView: ErrorStateView = requireView().findViewById(R.id.errorView)
        ErrorStates.setUpErrorStateView(errorView, 0) { presenter.onErrorViewRetryClick() }
        viewVisibilityHelper.state = State.ERROR
    }

    override fun showErrorSnack() {
        viewVisibilityHelper.state = State.NORMAL
        snackUtils.showErrorSnack(requireView().findViewById(R.id.contentContainer), R.string.app_settings_notifications_error_message)
    }

    /**
     * These four methods only change visibility; the sections keep their content while hidden.
     */
    override fun showNotificationToggles() = requireView().findViewById<View>(R.id.notificationToggleContainer).setVisible()

    override fun hideNotificationToggles() = requireView().findViewById<View>(R.id.notificationToggleContainer).setGone()

    override fun showNotificationsSettingsButton() = requireView().findViewById<Button>(R.id.notificationSettingsButton).setVisible()

    override fun hideNotificationSettingsButton() = requireView().findViewById<Button>(R.id.notificationSettingsButton).setGone()

    /**
     * Opens the app's system notification page, passing the package under the platform extra; if
     * there is no context, nothing happens.
     */
    override fun startNotificationSettingsForAdditionalFeatureDevices() {
        context?.let {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
            }

            // Starts the activity only if some activity resolves the intent, so a device without
            // this screen does nothing and does not throw.
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Same screen as above, but the package and uid are passed under plain string keys instead of
     * the platform extra.
     */
    override fun startNotificationSettingsForAllowedDevices() {
        context?.let {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra("app_package", it.packageName)
                putExtra("app_uid", it.applicationInfo?.uid)
            }

            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * True when the channel's importance is NONE or notifications are off for the whole app; false
     * when the fragment has no context.
     */
    override fun areNotificationsDisabledForAdditionalFeatureDevices(): Boolean =
            context?.let {
                val notificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The channel is looked up by a fixed id, so a channel created under another id is
                // not checked.
                val channel = notificationManager.getNotificationChannel("default_channel")
                return channel.importance == NotificationManager.IMPORTANCE_NONE ||
                        !notificationManager.areNotificationsEnabled()
            } ?: false

    /**
     * Reports only the app-wide switch and ignores channels; it falls back to false without a
     * context.
     */
    override fun areNotificationsDisabled(): Boolean = context?.let {
        return !NotificationManagerCompat.from(it).areNotificationsEnabled()
    } ?: false

    /**
     * The disabled view and the info view share one container and one button, so the latest show
     * call sets the button's label and click target.
     */
    override fun showNotificationsDisabledView() {
        requireView().findViewById<View>(R.id.notificationDisabledView).setVisible()
        requireView().findViewById<Button>(R.id.deviceAppSettingsButton).setText(R.string.notification_disabled_action)
        requireView().findViewById<Button>(R.id.deviceAppSettingsButton).setOnClickListener {
            presenter.onDeviceAppSettingsClick()
        }
    }

    override fun hideNotificationsDisabledView() = requireView().findViewById<View>(R.id.notificationDisabledView).setGone()

    /**
     * Same container as showNotificationsDisabledView; here the button goes to
     * onNotificationsDisabledOkClick instead of the device settings.
     */
    override fun showNotificationsDisabledInfoView() {
        requireView().findViewById<View>(R.id.notificationDisabledView).setVisible()
        requireView().findViewById<Button>(R.id.deviceAppSettingsButton).setText(R.string.notification_disabled_info_action)
        requireView().findViewById<Button>(R.id.deviceAppSettingsButton).setOnClickListener {
            presenter.onNotificationsDisabledOkClick()
        }
    }

    /**
     * Hides the same container as hideNotificationsDisabledView, so either hide call clears both
     * variants.
     */
    override fun hideNotificationsDisabledInfoView() = requireView().findViewById<View>(R.id.notificationDisabledView).setGone()

    /**
     * The fragment takes no arguments, so the factory only calls the constructor.
     */
    companion object {
        fun newInstance() = NotificationSettingsFragment()
    }
}
