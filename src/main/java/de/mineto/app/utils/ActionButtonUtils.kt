/*
 * Switches buttons and other views between an enabled and a disabled look, and records the state
 * in the view's tag so isDisabled can read it back later. Disabling sets the DISABLED_TAG marker
 * and the disabled background. Enabling clears the tag and restores the selector background. When
 * SupportVersion.isAtLeast21Lollipop() holds, both paths set a 4dp elevation: disabling removes
 * the state list animator, and enabling installs an empty one.
 */
package de.mineto.app.utils

import android.animation.StateListAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx

object ActionButtonUtils {

  private const val DISABLED_TAG = "DISABLED"
  private const val ELEVATION_DP = 4

  @JvmStatic
  fun disableActionButton(context: Context, button: Button) {
    button.setTextColor(ContextCompat.getColor(context, R.color.app_white))
    disableActionView(context, button)
  }

  @JvmStatic
  fun enableActionButton(context: Context, button: Button) {
    button.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_white_green)!!)
    enableActionView(context, button)
  }

  @JvmStatic
  fun disableActionView(context: Context, view: View) {
    // isDisabled compares against this tag. Enabling resets the tag to null, which overwrites any
    // other tag set on the view.
    view.tag = DISABLED_TAG
    view.setBackgroundResource(R.drawable.basket_checkout_button_background_disabled)

    if (SupportVersion.isAtLeast21Lollipop()) {
      view.stateListAnimator = null
      view.elevation = context.dpInPx(ELEVATION_DP).toFloat()
    }
  }

  @JvmStatic
  fun enableActionView(context: Context, view: View) {
    view.tag = null
    view.setBackgroundResource(R.drawable.basket_checkout_button_selector)

    if (SupportVersion.isAtLeast21Lollipop()) {
      view.stateListAnimator = StateListAnimator()
      view.elevation = context.dpInPx(ELEVATION_DP).toFloat()
    }
  }

  @JvmStatic
  fun isDisabled(button: Button): Boolean = button.tag == DISABLED_TAG

}
