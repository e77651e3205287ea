/*
 * Shows a dialog about the pick-up box fee by passing a fixed HTML file name and title to
 * HtmlDialogHelper, which does the loading and display.
 */
package de.mineto.app.components.shop.ui

import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.api.StaticContentApi
import de.mineto.app.utils.SnackUtils
import javax.inject.Inject

class BoxFeeDialogHelper @Inject constructor(
        snackUtils: SnackUtils,
        staticContentApi: StaticContentApi
) : HtmlDialogHelper(snackUtils, staticContentApi) {

    fun showDialog(fragment: Fragment) = showDialog(fragment, INFO_FILENAME, R.string.checkout_pick_up_box_fee_dialog_title)

    private companion object {
        @Deprecated("")
        private const val INFO_FILENAME = "transportbox_info.html"
    }
}
