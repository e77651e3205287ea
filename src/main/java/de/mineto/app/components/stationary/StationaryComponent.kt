/*
 * Dagger component that injects a StationaryFragment under StationaryScope, taking bindings from
 * ApplicationComponent and the Rx and shopping-list item count modules.
 */
package de.mineto.app.components.stationary

import dagger.Component
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.components.stationary.ui.StationaryFragment
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@StationaryScope
@Component(dependencies = [ApplicationComponent::class], modules = [RxModule::class, ShoppingListItemCountModule::class])
interface StationaryComponent {
    /**
     * Members are injected into an existing fragment instance.
     */
    fun inject(fragment: StationaryFragment)
}
