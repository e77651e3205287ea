package de.mineto.app.components.shoppinglist.add

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Can be used for all injected objects which are created only once, for one shoppinglist
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ShoppingListAddItemScope
