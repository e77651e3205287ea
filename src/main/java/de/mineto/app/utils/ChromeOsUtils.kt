/*
 * Detects Chrome OS by comparing Build.MANUFACTURER to "chromium", ignoring case, and exposes a
 * store address constant.
 */
package de.mineto.app.utils

import android.os.Build

object ChromeOsUtils {

  private const val CHROME_OS_MANUFACTURER = "chromium"
  const val STORE_URL = "https://chrome.google.com/webstore/detail/app/EXTENSION_ID_PLACEHOLDER"

  fun isChromeOs(): Boolean {
    return Build.MANUFACTURER.equals(CHROME_OS_MANUFACTURER, ignoreCase = true)
  }
}
