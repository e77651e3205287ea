/*
 * Millisecond timings for the check-icon fade and the callback pause that follows it.
 */
@file:JvmName("FavoriteListItemViewKt")

package de.mineto.app.components.shop.favorites.ui.widgets

internal const val ANIMATION_TIME = 400L

internal const val ANIMATION_END_DELAY = 300L
