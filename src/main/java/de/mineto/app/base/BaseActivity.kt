/*
 * Base activity that locks phones to portrait and routes back and Up presses. A registered
 * listener gets the first chance at each back press, and the default behaviour runs when there is
 * no listener or it returns false. Up either reuses that back path or navigates up within the
 * current task.
 */
package de.mineto.app.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.NavUtils

abstract class BaseActivity : AppCompatActivity() {

  var onBackPressedListener: OnBackPressedListener? = null
  var useUpAsBack = false
  protected var canSetFixedOrientation = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Tablets, and subclasses that set canSetFixedOrientation to false before this runs, keep a
    // free orientation.
    if (!DeviceUtils.isTablet(this) && canSetFixedOrientation) {
      requestedOrientation = DeviceUtils.portraitOrientation()
    }
  }

  override fun onBackPressed() {
    val listener = onBackPressedListener
    if (listener == null) {
      super.onBackPressed()
    } else if (!listener.onBackPressed()) {
      super.onBackPressed()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // With useUpAsBack, Up is treated exactly like the back button, listener included.
      if (useUpAsBack) {
        onBackPressed()
      } else {
        NavUtils.navigateUpOrBackInCurrentTask(this)
      }
      return true
    }
    return super.onOptionsItemSelected(item)
  }
}
