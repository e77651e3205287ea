/*
 * Relays the result of an account binding to another screen. The companion's TARGET_ACTIVITY is
 * set by PaybackController.startAccountBinding before the binding link is opened, and it decides
 * which screen receives the incoming intent's extras and data.
 */
package de.mineto.app.components.customer.payback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import de.mineto.common.log.Logger
import kotlin.reflect.KClass

class PaybackAccountBindingResponseActivity : Activity() {

    private val log = Logger(this::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val targetActivity = TARGET_ACTIVITY

        if (targetActivity == null) {
            log.warn("No target Activity was specified")
        } else {
            val newIntent = Intent(this, targetActivity.java)
            newIntent.putExtras(intent)
            // Extras and data are copied separately, so the target sees the same deeplink data as
            // this activity received.
            newIntent.data = intent.data
            startActivity(newIntent)
        }

        // Finishes on both branches, so this activity only relays and never stays as a screen of
        // its own.
        finish()
    }

    companion object {
        /**
         * Process-wide and never cleared here: the value from the last startAccountBinding call
         * applies, and it is null in a fresh process.
         */
        var TARGET_ACTIVITY: KClass<*>? = null
    }
}
