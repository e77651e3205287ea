/*
 * Tells whether the device's API level is equal to or above the one given.
 */
package de.mineto.app

import android.os.Build

fun isAtLeastAndroidVersion(version: Int) = Build.VERSION.SDK_INT >= version
