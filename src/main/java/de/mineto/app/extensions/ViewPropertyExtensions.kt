package de.mineto.app.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * True while the view is GONE; setting false makes it VISIBLE.
 */
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }

/**
 * Another name for [gone].
 */
var View.isGone: Boolean
    get() = gone
    @JvmName("setIsGone")
    set(value) {
        gone = value
    }

/**
 * The same padding in px on all four sides; reads the left padding.
 */
var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)

fun ViewGroup.getChildren(): List<View> = children

/**
 * The bitmap shown, or null when the drawable is not a bitmap.
 */
fun ImageView.getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap
