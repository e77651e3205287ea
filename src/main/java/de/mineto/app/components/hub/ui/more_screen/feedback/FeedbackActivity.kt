/*
 * Hosts the feedback form. On creation it builds a FeedbackComponent from the activity component,
 * injects itself, and shows a FeedbackFragment when none is present. As the fragment's Listener,
 * it is told when the form is submitted and pops the back stack in response.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.common.log.Logger

class FeedbackActivity : BaseFragmentActivity(), FeedbackFragment.Listener {
    private val log = Logger(this::class.java)

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // A new feedback component is built on each creation, layered on the activity component,
        // and injects only this activity.
        DaggerFeedbackComponent
            .builder()
            .activityComponent(component)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { FeedbackFragment() }
    }

    /**
     * Pops only while the activity is not finishing. Any exception from the pop is logged and
     * swallowed, so a submit never crashes the screen.
     */
    override fun onFeedbackFormSubmitted() {
        try {
            if (!isFinishing) {
                supportFragmentManager.popBackStack()
            } else {
                log.warn("Tried to pop back stack while activity was sleeping")
            }
        } catch (e: Exception) {
            log.error("Error happened while submitting feedback", e)
        }
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }
}
