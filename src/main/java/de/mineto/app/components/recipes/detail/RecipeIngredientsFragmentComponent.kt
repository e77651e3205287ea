/*
 * Dagger subcomponent that injects RecipeIngredientsFragment using the RecipeIngredientModule
 * passed to its parent.
 */
package de.mineto.app.components.recipes.detail

import dagger.Subcomponent
import de.mineto.app.components.recipes.ui.RecipeIngredientsFragment

@Subcomponent(
    modules = [
        RecipeIngredientModule::class
    ]
)
interface RecipeIngredientsFragmentComponent {

    fun inject(recipeIngredientsFragment: RecipeIngredientsFragment)
}
