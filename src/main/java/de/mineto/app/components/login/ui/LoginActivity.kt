/*
 * Shows the login fragment and, when that fragment reports success, sets an OK result and closes
 * the screen after a short delay. The activity is injected when its component is created, and the
 * fragment is added through replaceFragmentIfEmpty.
 */
package de.mineto.app.components.login.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

/**
 * Hosts the [LoginFragment] and finishes shortly after a successful login.
 */
class LoginActivity : BaseFragmentActivity(), LoginFragment.Listener {

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * the delayed finish runs on that thread.
     */
    private val handler = Handler()

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty { LoginFragment.newInstance() }
    }

    override fun onLoginSuccess() {
        // The result is set before finishing, so the caller receives RESULT_OK once the activity
        // closes about 400 ms later.
        setResult(Activity.RESULT_OK)
        handler.postDelayed({
            finish()
        }, LOGIN_DELAY)
    }

    private companion object {
        /**
         * Delay in milliseconds before the activity finishes after a successful login.
         */
        @Deprecated("Shouldn't be neccessary if paymenttool returns proper return from backend")
        private const val LOGIN_DELAY = 400L
    }

}
