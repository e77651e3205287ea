/*
 * View type codes shared by FavListsAdapter's item typing and inflation.
 */
@file:JvmName("FavListsAdapterKt")

package de.mineto.app.components.shop.favorites.adapters

internal const val ITEM_TYPE_HEADER = 0
internal const val ITEM_TYPE_LIST_ITEM = 1
