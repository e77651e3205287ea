package de.mineto.app.utils

import androidx.viewpager.widget.ViewPager

/**
 * Does nothing; a base to delegate to when only some callbacks matter.
 */
object EmptyOnPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
