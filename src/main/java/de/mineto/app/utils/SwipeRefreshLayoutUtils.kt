/*
 * Gives a SwipeRefreshLayout the app red spinner color, returning that layout.
 */
package de.mineto.app.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.mineto.app.R

object SwipeRefreshLayoutUtils {

    @JvmStatic
    fun SwipeRefreshLayout.applyReweColors() = apply {
        setColorSchemeResources(R.color.app_red)
    }
}
