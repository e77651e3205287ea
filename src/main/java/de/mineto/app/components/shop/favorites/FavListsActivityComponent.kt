/*
 * Dagger component that injects FavListsActivity, taking every dependency from the
 * ActivityComponent it depends on.
 */
package de.mineto.app.components.shop.favorites

import dagger.Component

import de.mineto.app.components.shop.favorites.ui.FavListsActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface FavListsActivityComponent {
    fun inject(activity: FavListsActivity)
}
