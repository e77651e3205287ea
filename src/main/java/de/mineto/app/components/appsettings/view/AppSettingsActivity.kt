/*
 * Hosts AppSettingsFragment and builds the AppSettingsComponent it injects itself with. The
 * fragment reads appSettingsComponent from this activity in onAttach, so the lateinit field must
 * be set by then or the read throws.
 */
package de.mineto.app.components.appsettings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.appsettings.AppSettingsComponent
import de.mineto.app.inject.components.ActivityComponent

class AppSettingsActivity : BaseFragmentActivity() {

    lateinit var appSettingsComponent: AppSettingsComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        appSettingsComponent = AppSettingsComponent.create(component).also { it.inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { AppSettingsFragment.newInstance() }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun newIntent(context: Context) = Intent(context, AppSettingsActivity::class.java)
    }
}
