package de.mineto.app

import android.view.Gravity

import androidx.drawerlayout.widget.DrawerLayout

/**
 * The BaseDrawerLayoutActivity is used for all Activities that have a Burgermenu
 */
abstract class BaseDrawerLayoutActivity : BaseActivity() {
    /**
     * Looked up on first use. The current layout must contain drawer_layout, since the result is
     * typed as non-null.
     */
    val drawerLayout: DrawerLayout by lazy {
        findViewById<DrawerLayout>(R.id.drawer_layout)
    }

    /**
     * Returns if the left or right Drawer (i.e. Burgermenu) is currently visible or not.
     *
     * @return true if a Drawer is visible, else false
     */
    val isDrawerVisible: Boolean
        get() = drawerLayout.isDrawerVisible(Gravity.START) || drawerLayout.isDrawerVisible(Gravity.END)

    /**
     * While a drawer is open, back only closes it and leaves the Activity open.
     */
    override fun onBackPressed() {
        if (isDrawerVisible) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }
}
