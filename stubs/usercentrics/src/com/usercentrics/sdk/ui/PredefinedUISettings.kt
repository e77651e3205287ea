// Stand-in for the consent SDK's predefined UI options (custom logo, font, close button).
package com.usercentrics.sdk.ui

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

class PredefinedUISettings {
    var customLogo: UCImage? = null
    var customFont: Typeface? = null
    var showCloseButton: Boolean = false
}
