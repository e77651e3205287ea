/*
 * Detects root by looking for an executable su binary in a fixed list of system directories.
 * showWarningDialogIfRooted shows a non-cancelable warning unless the stored ignoreRootDialog
 * preference is set, and ticking the dialog's single list item sets that preference so the warning
 * is not shown again.
 */
package de.mineto.app.utils

import android.content.Context
import de.mineto.app.R
import de.mineto.app.config.ApplicationPreferences
import de.mineto.common.log.Logger
import java.io.File
import javax.inject.Inject

class RootUtils @Inject constructor(private val preferences: ApplicationPreferences){

    private val log = Logger(this::class.java)

    fun isRooted(): Boolean {
        val superUserExecutable = findExecutable("su")

        return if (superUserExecutable != null) {
            log.debug("Found Superuser executable at ${superUserExecutable.absolutePath}. Device is rooted!")
            true
        } else {
            false
        }
    }

    fun showWarningDialogIfRooted(context: Context) {
        if (isRooted() && !preferences.ignoreRootDialog) {
            context.dialogBuilder()
                    .title(R.string.root_warning_dialog_title)
                    .content(R.string.root_warning_dialog_message)
                    .items(context.getString(R.string.root_warning_dialog_hide_selection_text))
                    .itemsCallbackMultiChoice(null) { _, which, _ ->
                        if (which != null && which.size == 1) {
                            preferences.ignoreRootDialog = true
                        }
                        true
                    }
                    .positiveText(R.string.root_warning_dialog_positive_text)
                    .cancelable(false)
                    .show()
        }
    }

    companion object {
        private val BINARY_SEARCH_LOCATIONS = arrayOf("/sbin/", "/system/bin/", "/system/xbin/",
                "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/")

        private fun findExecutable(execName: String): File? {
            // Directories are checked in array order and the first file that exists and is
            // executable wins; a file without execute permission is skipped.
            return BINARY_SEARCH_LOCATIONS.map { File(it, execName) }.firstOrNull { it.exists() && it.canExecute() }
        }
    }
}
