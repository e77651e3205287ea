// Stand-in for the consent SDK UI's plain views: text, image (with URL loading), language
// spinner, button and toggle.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.usercentrics.sdk.ui.image.AndroidRemoteImageService

open class UCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)

class UCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Loads the image off the main thread; a blank URL or a failed load leaves the view as it is.
     */
    fun setImageUrl(imageUrl: String) {
        if (imageUrl.isBlank()) return
        Thread {
            val bytes = runCatching { imageService.getFromCache(imageUrl) ?: imageService.getImage(imageUrl, true) }.getOrNull()
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return@Thread
            post { setImageBitmap(bitmap) }
        }.start()
    }

    private companion object {
        val imageService by lazy { AndroidRemoteImageService() }
    }
}

class UCLanguageSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : Spinner(context, attrs, defStyleAttr) {

    /**
     * A negative index (language not in the list) selects nothing.
     */
    fun selectLanguage(index: Int) {
        if (index >= 0) setSelection(index, false)
    }
}

class UCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyleAttr)

class UCToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.switchStyle
) : Switch(context, attrs, defStyleAttr)
