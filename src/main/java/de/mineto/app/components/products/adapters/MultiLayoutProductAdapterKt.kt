/*
 * Sets a view's horizontal and vertical scale to one shared factor.
 */
@file:JvmName("MultiLayoutProductAdapterKt")

package de.mineto.app.components.products.adapters

import android.view.View

internal fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
