/*
 * View helpers for visibility, padding in dp, deferred work and hit tests, plus a static object
 * that exposes some of them to Java callers.
 */
package de.mineto.app.extensions

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat

fun <T : View?> View.findById(@IdRes id: Int): T = findViewById(id)

/**
 * Null receivers are ignored. GONE frees the layout space, while setInvisible's INVISIBLE keeps
 * it.
 */
fun View?.setGone(gone: Boolean) {
    if (this != null) {
        visibility = if (gone) View.GONE else View.VISIBLE
    }
}

fun View?.setVisible(visible: Boolean) {
    if (this != null) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View?.setInvisible(invisible: Boolean) {
    if (this != null) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }
}

fun View.setPadding(paddingInDp: Int) {
    val pSize = context.dpInPx(paddingInDp)
    this.setPadding(pSize, pSize, pSize, pSize)
}

/**
 * Returns a lambda rather than applying the color; nothing changes until the caller invokes it.
 */
fun View.setBackground(@ColorInt color: Int): () -> Unit = { setBackgroundColor(color) }

fun View.setBackground(drawable: Drawable): () -> Unit = { background = drawable }

/**
 * Each argument is in dp and is converted separately. Omitted sides become 0 and overwrite the
 * existing padding.
 */
fun View.setPaddings(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {

    setPadding(context.dpInPx(left), context.dpInPx(top), context.dpInPx(right), context.dpInPx(bottom))
}

/**
 * Posting defers the read until after the pending layout pass, so width and height are measured.
 */
inline fun View.runAfterMeasurement(crossinline block: (width: Int, height: Int) -> Unit) = post { block(width, height) }

/**
 * @param delayMillis delay for executing [action] in milliseconds
 */
inline fun View.postDelay(delayMillis: Long, crossinline action: () -> Unit) = postDelayed({ action() }, delayMillis)


fun View.drawingRectContains(x: Int, y: Int): Boolean {
    val drawingRect = Rect()
    // The drawing rect is offset by the scroll position, so x and y are in the view's scrolled
    // coordinates.
    getDrawingRect(drawingRect)
    return drawingRect.contains(x, y)
}


val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * @return compatible counterpart of [android.view.View.isAttachedToWindow]
 */
fun View.isAttachedToWindowCompat(): Boolean = ViewCompat.isAttachedToWindow(this)


// Generate shorter calling methods for [setVisible], [setGone], [setInvisible]
fun View?.setVisible() {
    this?.let {
        this.visibility = View.VISIBLE
    }
}

fun View?.setGone() {
    this?.let {
        this.visibility = View.GONE
    }
}

fun View?.setInvisible() {
    this?.let {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Static access for callers that name the holder: `ViewExtensions.setGone(view)`.
 */
object ViewExtensions {

    @JvmStatic
    fun <T : View?> findById(view: View, @IdRes id: Int): T = view.findById(id)

    /**
     * JvmOverloads lets Java call setGone(view), with gone defaulting to true.
     */
    @JvmStatic
    @JvmOverloads
    fun setGone(view: View?, gone: Boolean = true) = view.setGone(gone)

    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View?, visible: Boolean = true) = view.setVisible(visible)
}
