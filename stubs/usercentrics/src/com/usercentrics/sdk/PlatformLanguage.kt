// Stand-in for the consent SDK's platformLanguage(): the device language code.
package com.usercentrics.sdk

import java.util.Locale

internal fun platformLanguage(): String = Locale.getDefault().language
