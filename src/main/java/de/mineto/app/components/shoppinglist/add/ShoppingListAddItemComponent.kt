/*
 * Dagger component that injects ShoppingListAddItemActivity. It combines the listed modules with
 * the bindings exposed by ApplicationComponent. Bindings marked with ShoppingListAddItemScope live
 * as long as one component instance, and a new instance is built in each onCreate.
 */
package de.mineto.app.components.shoppinglist.add

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.inject.modules.StationaryMarketProviderModule
import de.mineto.app.inject.modules.StoreProviderModule

@ShoppingListAddItemScope
@Component(modules = [
    RxModule::class,
    StationaryMarketProviderModule::class,
    StoreProviderModule::class,
    ShoppingListAddItemModule::class
], dependencies = [ApplicationComponent::class]
)
interface ShoppingListAddItemComponent {
    fun inject(activity: ShoppingListAddItemActivity)
}
