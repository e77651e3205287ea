/*
 * Dagger bindings that map the favorites details controller and tracker interfaces to their
 * implementations.
 */
package de.mineto.app.components.shop.favorites

import dagger.Binds
import dagger.Module

@Module
abstract class FavoritesModule {

    @Binds
    abstract fun bindFavoritesDetailsController(
        impl: FavoritesDetailsControllerImpl
    ): FavoritesDetailsController

    @Binds
    abstract fun bindFavoritesDetailsTracker(
        impl: FavoritesTrackerImpl
    ): FavoritesTracker
}
