/*
 * Builds app-themed MaterialDialog builders and shows a confirmation dialog that opens a given URL
 * in an external viewer. showOpenInWebDialog starts from dialogBuilder, so both use the same
 * background and button colours. The view intent is created and launched only when the user taps
 * the positive button.
 */
package de.mineto.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.common.log.Logger

object DialogUtils {

    private val log by lazy { Logger(javaClass) }

    /**
     * Returns an unfinished builder, so callers can add a title, content and buttons before
     * calling show.
     */
    @JvmStatic fun dialogBuilder(context: Context) =
        MaterialDialog.Builder(context)
            .backgroundColorRes(R.color.background)
            .positiveColorRes(R.color.app_red)
            .negativeColorRes(R.color.app_gray_dark)

    @JvmStatic fun showOpenInWebDialog(context: Context, url: String) {

        dialogBuilder(context)
            .title(R.string.dialog_title_open_in_browser)
            .content(R.string.dialog_content_open_in_browser)
            .negativeText(R.string.cancel)
            .positiveText(R.string.dialog_positiv_text_open_in_browser)
            .onPositive { _, _ ->

                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(url)

                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no installed app can handle this intent, so only log it
                    log.warn("No browser installed on this device", e)
                }
            }
            .show()
    }
}
