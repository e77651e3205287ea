/*
 * RecyclerView holder for a loading row that shows its progress indicator as soon as it is
 * created.
 */
package de.mineto.app.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.ReweProgressView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  /**
   * The lazy lookup runs on the first visibility call, which init makes at once.
   */
  private val progressView: ReweProgressView by lazy { view.findViewById<ReweProgressView>(R.id.loading_indicator) }

  init {
    setProgressViewVisible()
  }

  fun setProgressViewVisible() {
    progressView.setVisible()
  }
}
