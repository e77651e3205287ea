/*
 * Dagger component for the recipe details activity, built on ActivityComponent and scoped to
 * RecipeDetailsScope. It injects RecipeDetailsActivity and creates both fragment subcomponents,
 * which inherit its bindings, so the scoped transport object from RecipeDetailTransportModule is
 * shared by the activity and both fragments.
 */
package de.mineto.app.components.recipes.detail

import dagger.Component
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.models.PlainTextProductMapperModule

@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        RecipeDetailTransportModule::class,
        PlainTextProductMapperModule::class,
        ApiAuthModule::class,
        RxModule::class
    ]
)
@RecipeDetailsScope
interface RecipeDetailsActivityComponent {

    fun inject(recipeDetailsActivity: RecipeDetailsActivity)

    fun recipeDetailsFragmentComponent(
        shoppingListItemCountModule: ShoppingListItemCountModule
    ): RecipeDetailsFragmentComponent

    /**
     * Each subcomponent is built from the module instance the caller passes in.
     */
    fun recipeIngredientsFragmentComponent(
        module: RecipeIngredientModule
    ): RecipeIngredientsFragmentComponent
}
