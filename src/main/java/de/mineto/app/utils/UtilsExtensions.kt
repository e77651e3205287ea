/*
 * Receiver-style and top-level forms of the dialog, interface-check, counter and masking helpers;
 * each one forwards its arguments unchanged to the matching *Utils object.
 */
package de.mineto.app.utils

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Extension and top-level forms of helpers that live in the *Utils objects.
 */
fun dialogBuilder(context: Context): MaterialDialog.Builder = DialogUtils.dialogBuilder(context)

/**
 * Renamed on the JVM because its static form would clash with dialogBuilder(Context) above.
 */
@JvmName("dialogBuilderOf")
fun Context.dialogBuilder(): MaterialDialog.Builder = DialogUtils.dialogBuilder(this)

fun <T> Context.assertImplements(implementingClass: Class<T>): T =
    FragmentUtils.assertImplements(this, implementingClass)

fun CharSequence?.getCount(): Int = CounterUtils.getCount(this)

fun TextView.setCount(count: Int, animated: Boolean) = CounterUtils.setCount(this, count, animated)

fun String?.maskString(visibleElements: Int): String? = StringUtils.maskString(this, visibleElements)
