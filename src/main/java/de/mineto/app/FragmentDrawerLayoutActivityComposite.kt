/*
 * Adds a default drawer layout to the fragment composite, which onCreate sets as the activity's
 * content view; implementers may override the layout.
 */
package de.mineto.app

import android.os.Bundle
import androidx.annotation.LayoutRes

interface FragmentDrawerLayoutActivityComposite : FragmentActivityComposite {

    @LayoutRes
    fun getLayoutResId() = R.layout.activity_fragment_drawer_layout

    fun onCreate(savedInstanceState: Bundle?) =
            activity.setContentView(getLayoutResId())

}
