/*
 * Forwards to MultiDex.install so secondary dex files load for the context.
 */
package de.mineto.app.utils

import android.content.Context
import androidx.multidex.MultiDex

object MultiDexHelper {
    fun install(context: Context) {
        MultiDex.install(context)
    }
}
