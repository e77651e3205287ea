/*
 * Writes the single boolean AUTOCLOSE_ON_SELECT into bundles and intents and reads it back.
 */
package de.mineto.app.components.storefinder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.utils.Preconditions

object StorefinderArguments {

    const val AUTOCLOSE_ON_SELECT = "AUTOCLOSE_ON_SELECT"

    fun isAutoClose(bundle: Bundle?): Boolean {
        // A null bundle and a missing key both read as false.
        return bundle != null && bundle.getBoolean(AUTOCLOSE_ON_SELECT, false)
    }

    fun newAutoCloseBundle(autoClose: Boolean): Bundle {
        return Bundle().apply { putBoolean(AUTOCLOSE_ON_SELECT, autoClose) }
    }

    /**
     * The intent targets clazz and carries the flag as an extra, so isAutoClose(intent.extras)
     * reads it back.
     */
    fun newAutoCloseIntent(context: Context, clazz: Class<*>, autoClose: Boolean): Intent {
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(clazz)
        return Intent(context, clazz).apply { putExtras(newAutoCloseBundle(autoClose)) }
    }
}
