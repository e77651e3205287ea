/*
 * Shows a confirmation dialog whose body is the static page ordermodifyinfo.html, loaded through
 * the HtmlDialogHelper base, with a start button and a cancel button. The caller's onPositive runs
 * only when the positive button is pressed.
 */
package de.mineto.app.components.shop.orderhistory.modification.ui

import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.api.StaticContentApi
import de.mineto.app.components.shop.ui.HtmlDialogHelper
import de.mineto.app.extensions.dpInPx
import de.mineto.app.utils.SnackUtils
import javax.inject.Inject

class OrderModificationDialog @Inject constructor(
        snackUtils: SnackUtils,
        staticContentApi: StaticContentApi)
    : HtmlDialogHelper(
        snackUtils, staticContentApi) {

    fun showDialog(fragment: Fragment, onPositive: () -> Unit) {
        // The dialogBuilder lambda sets up the buttons, and the trailing lambda styles the web
        // view container after it is created.
        showDialog(fragment, HTML_PAGE, R.string.order_history_start_modification_dialog_title, dialogBuilder = {
            it.positiveText(R.string.order_history_start_modification_dialog_positive)
            it.negativeText(R.string.cancel)
            it.onPositive { _, _ -> onPositive() }
        }) {
            it.webViewContainer.setBackgroundResource(R.color.app_white)
            // Only the left side gets padding, 16dp converted to pixels; requireContext throws if
            // the fragment is not attached.
            it.webViewContainer.setPadding(fragment.requireContext().dpInPx(16), 0, 0, 0)
        }
    }

    private companion object {
        private const val HTML_PAGE = "ordermodifyinfo.html"
    }
}
