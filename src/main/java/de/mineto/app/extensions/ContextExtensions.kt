/*
 * Context extensions for resources, sizes, system services, toasts and vibration, each also
 * reachable from Java. Some top-level functions and property getters carry @JvmName because a
 * Kotlin extension compiles to a static method that takes the receiver first, which would
 * otherwise give two declarations the same JVM signature. The ContextExtensions object repeats the
 * common ones as static members of a named holder.
 */
package de.mineto.app.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.transition.Transition
import android.transition.TransitionInflater
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.TransitionRes
import androidx.core.content.ContextCompat
import de.mineto.app.utils.DeviceUtils

/**
 * Length of the one-shot vibration in vibrate(), in milliseconds.
 */
private const val VIBRATION_DURATION_MILLIS = 100L

@ColorInt
fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/**
 * Compiles to colorOf(Context, int); without the rename it would clash with the extension color,
 * which already compiles to color(Context, int).
 */
@ColorInt
@JvmName("colorOf")
fun color(context: Context, @ColorRes res: Int): Int = context.color(res)

/**
 * The !! turns a null drawable from ContextCompat.getDrawable into a NullPointerException, so
 * callers get a non-null type.
 */
fun Context.drawable(@DrawableRes res: Int): Drawable = ContextCompat.getDrawable(this, res)!!

@JvmName("drawableOf")
fun drawable(context: Context, @DrawableRes res: Int): Drawable = context.drawable(res)

fun Context.dimensionPixelSize(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

@JvmName("dimensionPixelSizeOf")
fun dimensionPixelSize(context: Context, @DimenRes res: Int): Int = context.dimensionPixelSize(res)

/**
 * Rounded to the nearest pixel.
 */
fun Context.dpInPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/**
 * Returns the unrounded float, scaled by the user's font size setting as well as by density.
 */
fun Context.spInPx(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("layoutInflaterOf")
fun layoutInflater(context: Context): LayoutInflater = context.layoutInflater()

val Context.layoutInflater: LayoutInflater
    /**
     * Renamed so that Java sees the getter as getLayoutInflaterProperty(context), next to the
     * layoutInflater(context) function.
     */
    @JvmName("getLayoutInflaterProperty")
    get() = layoutInflater()

/**
 * A null from getSystemService fails the non-null cast with an exception rather than returning
 * null.
 */
fun Context.inputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.connectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.inflateTransition(@TransitionRes res: Int): Transition =
    TransitionInflater.from(this).inflateTransition(res)

/**
 * Same answer as [DeviceUtils.isTablet], in both the property and the function form.
 */
val Context.isTablet: Boolean
    /**
     * Renamed because the getter would otherwise compile to isTablet(Context), the same signature
     * as the isTablet() extension below.
     */
    @JvmName("isTabletProperty")
    get() = DeviceUtils.isTablet(this)

fun Context.isTablet(): Boolean = DeviceUtils.isTablet(this)

/**
 * A tablet held in landscape.
 */
val Context.isWideDisplayInLandscape: Boolean
    get() = isTablet && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * A null or empty text shows nothing.
 */
fun Context.toast(text: CharSequence?) {
    if (!text.isNullOrEmpty()) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A short vibration; devices without a vibrator ignore it.
 */
@Suppress("DEPRECATION")
fun Context.vibrate() {
    // A missing vibrator service makes the call return without doing anything.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (!vibrator.hasVibrator()) return
    // VibrationEffect exists only from API 26; older devices use the deprecated millisecond
    // overload, hence the @Suppress.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(VIBRATION_DURATION_MILLIS)
    }
}

/**
 * Static access for callers that name the holder: `ContextExtensions.dpInPx(context, 16)`.
 */
object ContextExtensions {

    @JvmStatic
    @ColorInt
    fun color(context: Context, @ColorRes res: Int): Int = context.color(res)

    @JvmStatic
    fun drawable(context: Context, @DrawableRes res: Int): Drawable = context.drawable(res)

    @JvmStatic
    fun dimensionPixelSize(context: Context, @DimenRes res: Int): Int = context.dimensionPixelSize(res)

    @JvmStatic
    fun dpInPx(context: Context, dp: Int): Int = context.dpInPx(dp)

    @JvmStatic
    fun layoutInflater(context: Context): LayoutInflater = context.layoutInflater()

    @JvmStatic
    fun inputMethodManager(context: Context): InputMethodManager = context.inputMethodManager()
}
