package de.mineto.app.utils

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView

/**
 * Util class to access newer API levels without crashing on older installations
 * or running into warning log errors for API version access.
 */
object CompatUtils {

  /**
   * Compat method to convert HTML to text string, since fromHtml() is deprecated for API level 24
   */
  @JvmStatic
  @Suppress("DEPRECATION")
  fun fromHtml(source: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(source, 0) else Html.fromHtml(source)

  @JvmStatic
  fun setBackground(view: View, drawable: Drawable) {
    view.background = drawable
  }

  @JvmStatic
  @Suppress("DEPRECATION")
  fun setTextAppearance(textView: TextView, resId: Int): Unit =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From API 23 the context is taken from the view; older versions need it passed
        // explicitly.
        textView.setTextAppearance(resId)
      } else {
        textView.setTextAppearance(textView.context, resId)
      }

}
