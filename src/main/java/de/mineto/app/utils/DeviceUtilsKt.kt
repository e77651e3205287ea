/*
 * Exposes DeviceUtils.isTablet as a Context extension, reachable from Java through DeviceUtilsKt.
 */
@file:JvmName("DeviceUtilsKt")

package de.mineto.app.utils

import android.content.Context

fun Context.isTablet(): Boolean = DeviceUtils.isTablet(this)
