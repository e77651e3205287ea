/*
 * Sealed base that pairs a delay class key with a color resource and an icon resource.
 */
package de.mineto.app.components.shop.orderhistory.models

sealed class DelayClass(val classKey: String, val colorResId: Int, val iconResId: Int)
