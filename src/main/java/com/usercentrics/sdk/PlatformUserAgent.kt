/*
 * Builds the user-agent info from the Android OS release, the SDK version and the app's package
 * name, and throws IllegalArgumentException when the context is null.
 */
package com.usercentrics.sdk

import android.content.Context
import android.os.Build

import com.usercentrics.sdk.models.common.UCUserAgentInfo

fun platformUserAgent(context: Context?, predefinedUIFlag: Boolean?): UCUserAgentInfo {
    if (context == null) {
        throw IllegalArgumentException("The provided application context *must* not be null")
    }
    return UCUserAgentInfo(
        "Android",
        Build.VERSION.RELEASE,
        BuildKonfig.sdk_version,
        context.packageName,
        predefinedUIFlag
    )
}
