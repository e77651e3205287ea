/*
 * Dagger subcomponent that injects RecipeDetailFragment, adding ShoppingListItemCountModule to its
 * parent's bindings.
 */
package de.mineto.app.components.recipes.detail

import dagger.Subcomponent
import de.mineto.app.components.recipes.ui.RecipeDetailFragment
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule

@Subcomponent(
    modules = [
        ShoppingListItemCountModule::class
    ]
)
interface RecipeDetailsFragmentComponent {

    fun inject(recipeDetailFragment: RecipeDetailFragment)
}
