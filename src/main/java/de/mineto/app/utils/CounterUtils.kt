/*
 * Shows a bounded item count in a TextView. It reads the current text back as a number, so
 * setCount bounce-animates only when the parsed old value differs from the new count.
 */
package de.mineto.app.utils

import android.view.animation.AnimationUtils
import android.widget.TextView
import de.mineto.app.R

object CounterUtils {

  private const val ITEM_COUNT_MIN_VALUE = 0
  private const val ITEM_COUNT_MAX_VALUE = 99
  private val ITEM_COUNT_MAX_VALUE_TEXT: String = "$ITEM_COUNT_MAX_VALUE+"

  @JvmStatic
  fun getCount(text: CharSequence?): Int =
      if (StringUtils.isEmpty(text) || text == null) 0 else try {
        // Text that does not parse, such as "99+", reads as 0.
        Integer.parseInt(text.toString())
      } catch (nfe: NumberFormatException) {
        0
      }

  @JvmStatic
  fun setCount(view: TextView, count: Int, animated: Boolean) {
    val previousCount = getCount(view.text)
    view.text = formatItemCount(count)
    if (animated && previousCount != count) {
      view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.item_count_bounce))
    }
  }

  fun formatItemCount(itemCount:Int): String {
    // Clamps the count for display: 150 gives "99+", -3 gives "0", and 42 gives "42".
    return if (itemCount > ITEM_COUNT_MAX_VALUE) {
      ITEM_COUNT_MAX_VALUE_TEXT
    } else if (itemCount < ITEM_COUNT_MIN_VALUE) {
      ITEM_COUNT_MIN_VALUE.toString()
    } else {
      itemCount.toString()
    }

  }

}
