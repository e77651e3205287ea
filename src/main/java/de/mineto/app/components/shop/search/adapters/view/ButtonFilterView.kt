/*
 * Builds a full-width, 48dp-high filter row with an 8dp top margin and a ripple background,
 * holding a title, a count and a clear button from an inflated layout. Callers set the title, then
 * either show a count with setCount or switch to the clear button with showResetButton, and mark
 * the applied state with isApplied. showCountView keeps the count and the clear button toggled in
 * opposite directions.
 */
package de.mineto.app.components.shop.search.adapters.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings

class ButtonFilterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.component_filter_list_category_button, this)
    val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpInPx(48))
    params.setMargins(0, context.dpInPx(8), 0, 0)

    setPaddings(16, 0, 8, 0)
    layoutParams = params
    setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg)
  }

  fun setTitle(title: String) {
    findViewById<TextView>(R.id.titleView).text = title
  }

  fun setCount(count: Int) {
    showCountView(true)
    findViewById<TextView>(R.id.countView).text = "($count)"
    // A count of 0 disables the row and grays both texts, so "(0)" appears muted; any other count
    // enables the row.
    isEnabled = count != 0
    if (!isEnabled) {
      val color = ContextCompat.getColor(context, R.color.app_gray_medium)
      findViewById<TextView>(R.id.titleView).setTextColor(color)
      findViewById<TextView>(R.id.countView).setTextColor(color)
    }
  }

  fun showResetButton() {
    showCountView(false)
  }

  /**
   * Applies and also returns the chosen color resource id: green when applied, dark gray
   * otherwise.
   */
  fun isApplied(isApplied: Boolean) = when (isApplied) {
    false -> R.color.app_gray_dark
    true -> R.color.app_green
  }.also {
    findViewById<TextView>(R.id.titleView).setTextColor(ContextCompat.getColor(context, it))
  }

  private fun showCountView(showCount: Boolean) {
    findViewById<ImageView>(R.id.clearButton).setGone(showCount)
    findViewById<TextView>(R.id.countView).setGone(!showCount)
  }
}
