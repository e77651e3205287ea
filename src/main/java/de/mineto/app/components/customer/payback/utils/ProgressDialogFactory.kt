/*
 * Builds a progress dialog around a padded progress view that is made visible once the dialog
 * shows. Touching outside does not cancel it, and the caller gets the built dialog and must show
 * it.
 */
package de.mineto.app.components.customer.payback.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setPadding
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.dialogBuilder

object ProgressDialogFactory {
  fun create(context: Context): MaterialDialog {
    val progressView = ReweProgressView(context)
    progressView.setPadding(context.dpInPx(10))

    return dialogBuilder(context)
      .customView(progressView, false)
      .showListener { progressView.setVisible() }
      .canceledOnTouchOutside(false)
      .build()
  }
}
