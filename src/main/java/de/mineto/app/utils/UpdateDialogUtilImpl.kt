/*
 * Shows update prompts that open the store page from the play_store_url string resource. The soft
 * prompt appears at most once per process, because its flag lives in the companion object and is
 * shared by every instance. The force prompt cannot be cancelled, offers only a confirm button,
 * and ends the process after opening the store page.
 */
package de.mineto.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import de.mineto.app.R
import javax.inject.Inject

class UpdateDialogUtilImpl @Inject constructor(): UpdateDialogUtil {
    companion object {
        /**
         * Static per-process flag; it resets only when the process restarts.
         */
        private var softUpdateDialogShown: Boolean = false
    }

    override fun showSoftUpdateDialog(context: Context) {
        if (softUpdateDialogShown) {
            return
        }
        // The flag is set before the dialog is built, so any later call returns early, even after
        // the first dialog was dismissed or cancelled.
        softUpdateDialogShown = true

        DialogUtils.dialogBuilder(context)
            .title(R.string.soft_update_dialog_title)
            .content(R.string.soft_update_dialog_message)
            .negativeText(R.string.soft_update_dialog_cancel_button)
            .positiveText(R.string.soft_update_dialog_confirm_button)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                startPlayStoreIntent(context)
            }
            .show()
    }

    override fun showForceUpdateDialog(context: Context) {
        DialogUtils.dialogBuilder(context)
            .title(R.string.force_update_dialog_title)
            .content(R.string.force_update_dialog_message)
            .positiveText(R.string.force_update_dialog_confirm_button)
            .cancelable(false)
            .onPositive { _, _ ->
                startPlayStoreIntent(context)
                // Ends this app's own process right after the view intent is sent, so the current
                // version cannot keep running.
                Process.killProcess(Process.myPid())
            }
            .show()
    }

    private fun startPlayStoreIntent(context: Context) {
        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_url)))
        context.startActivity(playStoreIntent)
    }
}
