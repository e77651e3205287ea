package de.mineto.app.components.recipes.detail

import dagger.Module
import dagger.Provides

/**
 * This module instance holds one transport, so publishers and subscribers in a component built
 * with it share one stream.
 */
@Module
class RecipeDetailTransportModule {

    /**
     * The same object is used for both the [RecipeDetailsTransport] and the [RecipeDetailsSource], otherwise the
     * objects are not tied together
     */
    private val recipeDetailsTransportImpl = RecipeDetailsTransportImpl()

    @Provides
    @RecipeDetailsScope
    fun bindRecipeDetailsTransport(): RecipeDetailsTransport = recipeDetailsTransportImpl

    @Provides
    @RecipeDetailsScope
    fun bindRecipeDetailsSource(): RecipeDetailsSource = recipeDetailsTransportImpl
}
