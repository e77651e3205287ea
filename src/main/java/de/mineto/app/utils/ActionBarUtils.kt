/*
 * Sets the title, subtitle or logo on an activity's support action bar. Each setter goes through
 * withSupportActionBar, so it silently does nothing when the activity is null, is not an
 * AppCompatActivity, or has no support action bar. Setting a logo clears the title, and setting a
 * title or subtitle clears the logo, so the bar shows one or the other.
 */
package de.mineto.app.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import de.mineto.app.extensions.drawable

object ActionBarUtils {

  @JvmStatic
  fun setLogo(activity: Activity, @DrawableRes drawableRes: Int) {
    withSupportActionBar(activity) { actionBar: ActionBar ->
      val drawable: Drawable = activity.drawable(drawableRes)
      // The title is nulled so the logo stands alone in the bar.
      actionBar.title = null
      actionBar.setLogo(drawable)
    }
  }

  @JvmStatic
  fun setSubtitle(activity: Activity, @StringRes stringRes: Int) =
      setSubtitle(activity, activity.getString(stringRes))

  @JvmStatic
  fun setSubtitle(activity: Activity?, subtitle: String?) {
    withSupportActionBar(activity) { actionBar: ActionBar ->
      actionBar.subtitle = subtitle
      actionBar.setLogo(null)
    }
  }

  @JvmStatic
  fun setTitle(activity: Activity?, @StringRes stringRes: Int) {
    // Guarded because getString needs a non-null activity; a null activity is a no-op.
    if (activity != null)
      setTitle(activity, activity.getString(stringRes))
  }

  @JvmStatic
  fun setTitle(activity: Activity?, title: String?) {
    withSupportActionBar(activity) { actionBar: ActionBar ->
      actionBar.title = title
      actionBar.setLogo(null)
    }
  }
  
  private fun withSupportActionBar(activity: Activity?, function: (ActionBar) -> Unit) {
    when (activity) {
      is AppCompatActivity -> activity.supportActionBar?.let(function)
      else -> Unit
    }
  }

}
