// Stand-in for the consent SDK's language warning messages.
package com.usercentrics.sdk.models.language

internal enum class WarningMessages(val text: String) {
    DEFAULT_DEVICE_LANGUAGE("None of the stored or requested languages is available, the device language is used"),
    DEFAULT_SDK_LANGUAGE("No language is available, the SDK falls back to English")
}
