/*
 * Dagger scope giving one instance per shopping list component.
 */
package de.mineto.app.components.shoppinglist.show

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ShoppingListScope
