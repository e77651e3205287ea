/*
 * Hosts the Wi-Fi auto-login screen in one activity: the activity component injects it when
 * created, onCreate hands replaceFragmentIfEmpty a factory for a new WifiAutoLoginFragment, and
 * newIntent builds the explicit intent that opens it.
 */
package de.mineto.app.components.wifiautologin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class WifiAutoLoginActivity : BaseFragmentActivity() {
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty { WifiAutoLoginFragment.newInstance() }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, WifiAutoLoginActivity::class.java)
    }
}
