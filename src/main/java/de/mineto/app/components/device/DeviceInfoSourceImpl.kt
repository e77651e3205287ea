/*
 * Supplies a DeviceInfo built from the running device's Build fields, plus an app build number and
 * version fixed as literals.
 */
package de.mineto.app.components.device

import android.os.Build

import de.mineto.data.device.DeviceInfo
import de.mineto.data.device.DeviceInfoSource

import javax.inject.Inject

class DeviceInfoSourceImpl @Inject constructor() : DeviceInfoSource {

    override fun provideDeviceInfo(): DeviceInfo {
        // The first two positional arguments are model and product; platform joins manufacturer
        // and model with one space, so "X" and "Y" give "X Y".
        return DeviceInfo(android.os.Build.MODEL, Build.PRODUCT, platform = Build.MANUFACTURER + " " + Build.MODEL,
                systemVersion = Build.VERSION.RELEASE, appBuildNumber = "19600497",
                appVersion = "3.4.59-5")
    }
}
