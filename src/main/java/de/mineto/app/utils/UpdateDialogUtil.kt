package de.mineto.app.utils

import android.content.Context

/**
 * Shows the force and soft update dialogs.
 */
interface UpdateDialogUtil {

    fun showForceUpdateDialog(context: Context)

    fun showSoftUpdateDialog(context: Context)
}
