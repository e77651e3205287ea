/*
 * Dagger component that injects ShoppingListFragment from the application component plus these
 * modules, keeping ShoppingListScope objects once per component instance.
 */
package de.mineto.app.components.shoppinglist.show

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.inject.modules.StoreProviderModule
import de.mineto.app.models.PlainTextProductMapperModule

@Component(dependencies = [ApplicationComponent::class], modules = [RxModule::class, StoreProviderModule::class, ShoppingListModule::class, PlainTextProductMapperModule::class])
@ShoppingListScope
interface ShoppingListComponent {

    fun inject(fragment: ShoppingListFragment)
}
