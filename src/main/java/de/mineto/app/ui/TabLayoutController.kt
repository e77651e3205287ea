/*
 * Shows the activity's tab layout and binds it to a ViewPager, or hides it and clears its tabs.
 * Both calls do nothing when the activity has no view with the tab_layout id.
 */
package de.mineto.app.ui

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rewedigital.shop.R
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone
import javax.inject.Inject

class TabLayoutController @Inject constructor() {

    fun setupWithViewPager(
        activity: Activity,
        viewPager: ViewPager
    ) {
        activity.findTabLayout()?.let { tabLayout ->
            tabLayout.setGone(false)
            // Binding is posted, so it runs on a later main-thread pass instead of during this
            // call.
            tabLayout.post {
                tabLayout.setupWithViewPager(viewPager)
            }
        }
    }

    fun reset(activity: Activity) {
        activity.findTabLayout()?.let { tabLayout ->
            tabLayout.setGone(true)
            tabLayout.removeAllTabs()
        }
    }

    private fun Activity.findTabLayout(): TabLayout? {
        return findViewById<TabLayout>(R.id.tab_layout)
    }

}
