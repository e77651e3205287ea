package de.mineto.app.utils

import android.app.Activity
import android.view.View

/**
 * The given views are hidden in full screen and made visible on exit; their earlier visibility is
 * not remembered.
 */
class ActivityFullScreenHelper(private val activity: Activity, vararg views: View) {

  private val views: Array<out View>

  init {
    this.views = views
  }

  fun enterFullScreen() {
    val decorView = activity.window.decorView
    hideSystemUi(decorView)
    views.forEach { view: View ->
      view.visibility = View.GONE
      view.invalidate()
    }
  }

  fun exitFullScreen() {
    val decorView = activity.window.decorView
    showSystemUi(decorView)
    views.forEach { view: View ->
      view.visibility = View.VISIBLE
      view.invalidate()
    }
  }

  // Hides status bar and navigation bar in sticky immersive mode.
  private fun hideSystemUi(mDecorView: View) {
    // With sticky immersive, a swipe shows the bars briefly and they hide again without these
    // flags being cleared.
    mDecorView.systemUiVisibility = (
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
        )
  }

  // Shows the system bars by removing all the flags
  // except for the ones that make the content appear under the system bars.
  private fun showSystemUi(mDecorView: View) {
    mDecorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
  }
}
