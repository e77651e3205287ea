/*
 * Handles results from the service chooser screen and shows a success snackbar on the activity's
 * content view after a fixed delay. An OK result shows the message from the returned extra, if it
 * is present. Result code 50 shows a fixed email success string, and any other code shows nothing.
 */
package de.mineto.app.components.shop.servicechooser

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.utils.SnackUtils
import javax.inject.Inject

class ServiceChooserOnActivityResultDelegate @Inject constructor(
    private val snackUtils: SnackUtils
) {

    private companion object {

        private const val SHOW_SNACK_DELAY_MS = 1500L
    }

    /**
     * Created on the constructing thread's looper, so the delayed snack runs on that thread.
     */
    private val handler = Handler()

    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            RequestCodes.SERVICE_CHOOSEN -> when (resultCode) {
                Activity.RESULT_OK -> data?.let { payData ->
                    payData.getStringExtra("INTENT_EXTRA_SNACK_MESSAGE")
                        ?.let { snackMessage ->
                            showSnack(activity, snackMessage)
                        }
                }
                50 -> {
                    val message =
                        activity.getString(R.string.service_chooser_email_send_success)
                    showSnack(activity, message)
                }
            }
        }
    }

    private fun showSnack(activity: Activity, message: String) {
        // The activity is held until the callback runs, and the root view is looked up only then.
        handler.postDelayed({
            val rootView = activity.findViewById<View>(android.R.id.content)

            snackUtils.showSuccessSnack(rootView, message)
        }, SHOW_SNACK_DELAY_MS)
    }

}
