/*
 * Picks colors from integer array resources by index, wrapping around the array length. The
 * color_codes array is cached in an object field after the first getColorCode call and reused
 * afterwards.
 */
package de.mineto.app.utils

import android.content.Context
import androidx.annotation.ArrayRes
import de.mineto.app.R

object ColorCodeUtils {

  private var colors: IntArray? = null

  /**
   * The color codes array is loaded once and kept in memory.
   *
   * @return deterministic color for index
   */
  fun getColorCode(context: Context, index: Int): Int {
    if (colors == null) {
      colors = context.resources.getIntArray(R.array.color_codes)
    }
    return getColorFromArray(colors!!, index)
  }

  fun getColorFromArray(colors: IntArray, index: Int): Int {
    if (index < 0) throw IllegalArgumentException("index must be >= 0")
    // Wraps the index: with 5 colors, index 7 gives colors[2]. An empty array throws
    // ArithmeticException on the modulo.
    return colors[index % colors.size]
  }

  fun getColorFromArray(context: Context, @ArrayRes colorArrayRes: Int, index: Int): Int {
    val intArray: IntArray = context.resources.getIntArray(colorArrayRes)
    return getColorFromArray(intArray, index)
  }

}
