package de.mineto.app.extensions

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the support action bar's title, or the activity title when there is none.
 */
fun Activity.setToolbarTitle(@StringRes res: Int) {
    val actionBar = (this as? AppCompatActivity)?.supportActionBar
    if (actionBar != null) actionBar.setTitle(res) else setTitle(res)
}
