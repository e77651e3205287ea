/*
 * Shows the app settings entries and turns taps on them into presenter calls, which come back
 * through the View methods as activity starts. Injection runs in onAttach through a component
 * taken from the host activity. For AppSettingsActivity the component is its stored one; any other
 * InjectableActivity gets a new one built from its own component. onResume sets the click
 * listeners and the title every time the fragment resumes. It shows the wifi entry only on API
 * level 23 and above.
 */
package de.mineto.app.components.appsettings.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.appsettings.AppSettingsComponent
import de.mineto.app.components.appsettings.AppSettingsModule
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsActivity
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenter
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.consent.ui.ConsentManagementContainerActivity
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableActivity
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite

import javax.inject.Inject

/**
 * the fragment to display App Settings
 */
class AppSettingsFragment : BaseFragment(), View,
    SupportFragmentNullabilityHelperComposite {

    @Inject
    lateinit var presenter: AppSettingsPresenter

    /**
     * A getter, so it is evaluated on each read. AppSettingsActivity is checked first so that its
     * stored component is reused. Any host that is neither type throws, so the fragment cannot be
     * attached elsewhere.
     */
    private val appSettingsComponent
        get() = when (context) {
            is AppSettingsActivity -> (context as AppSettingsActivity).appSettingsComponent
            is InjectableActivity -> AppSettingsComponent.create(
                (context as InjectableActivity).component
            )
            else -> throw IllegalArgumentException(
                "Unknown base Activity ${nonNullContext.javaClass.name}"
            )
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The module receives this fragment, which implements View, the type
        // AppSettingsPresenterImpl is constructed with. The presenter must be injected here,
        // before onResume wires clicks to it.
        appSettingsComponent.fragmentComponent(AppSettingsModule(this)).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_app_settings, container, false)

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view?.findViewById<LinearLayout>(R.id.wifiSettings).setGone()
        } else {
            // The entry is made visible explicitly, so it shows no matter what visibility the
            // layout declares.
            requireView().findViewById<LinearLayout>(R.id.wifiSettings).apply {
                setVisible()
                setOnClickListener { presenter.onWifiAutoLoginClick() }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.notificationSettings).setOnClickListener {
            presenter.onNotificationSettingsButtonClick()
        }
        requireView().findViewById<LinearLayout>(R.id.privacySettings).setOnClickListener {
            presenter.onPrivacySettingsClicked()
        }
        // Set on each resume, so the title is restored after returning from a screen opened here.
        ActionBarUtils.setTitle(nonNullActivity, R.string.feature_app_settings)
    }

    override fun startWifiAutoLogin() {
        startActivity(Intent(context, WifiAutoLoginActivity::class.java))
    }

    override fun startNotificationSettings() {
        startActivity(Intent(context, NotificationSettingsActivity::class.java))
    }

    /**
     * Uses requireActivity(), so calling it while detached throws IllegalStateException. SETTINGS
     * passes along where the consent screen was opened from.
     */
    override fun startPrivacySettings() {
        startActivity(
            ConsentManagementContainerActivity.newIntent(
                requireActivity(),
                ConsentManagementContainerActivity.ScreenOrigin.SETTINGS
            )
        )
    }

    companion object {
        fun newInstance(): AppSettingsFragment = AppSettingsFragment()
    }
}
