/*
 * Answers whether the running device, or a given build level, is at or above a required API level;
 * every named check funnels into the two-argument comparison.
 */
package de.mineto.app.utils

import android.os.Build

/**
 * API level checks; the most used ones also as properties.
 */
object SupportVersion {

    @JvmStatic
    fun isAtLeast(version: Int): Boolean = isAtLeast(Build.VERSION.SDK_INT, version)

    /**
     * Inclusive comparison: isAtLeast(21, 21) is true, isAtLeast(19, 21) is false.
     */
    @JvmStatic
    fun isAtLeast(buildVersion: Int, version: Int): Boolean = buildVersion >= version

    @JvmStatic
    fun isAtLeast18JellyBeanMR2(): Boolean = isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2)

    @JvmStatic
    fun isAtLeast19KitKat(): Boolean = isAtLeast(Build.VERSION_CODES.KITKAT)

    @JvmStatic
    fun isAtLeast21Lollipop(): Boolean = isAtLeast(Build.VERSION_CODES.LOLLIPOP)

    @JvmStatic
    fun isAtLeast22LollipopMR1(): Boolean = isAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)

    @JvmStatic
    fun isAtLeast26Oreo(): Boolean = isAtLeast(Build.VERSION_CODES.O)

    val isAtLeast21Lollipop: Boolean
        /**
         * On the JVM this getter would share the name and signature of the function above, so it
         * is given another name.
         */
        @JvmName("isAtLeast21LollipopProperty")
        get() = isAtLeast21Lollipop()

    val isAtLeast26Oreo: Boolean
        @JvmName("isAtLeast26OreoProperty")
        get() = isAtLeast26Oreo()
}
