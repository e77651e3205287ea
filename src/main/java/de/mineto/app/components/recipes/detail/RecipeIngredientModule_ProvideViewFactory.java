/*
 * Produces the RecipeIngredientView by calling provideView on the held RecipeIngredientModule. No
 * providers are involved, so the view comes entirely from the module instance passed at
 * construction.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.recipe.ingredient.view.RecipeIngredientView;

public final class RecipeIngredientModule_ProvideViewFactory implements Factory<RecipeIngredientView> {
  private final RecipeIngredientModule module;

  public RecipeIngredientModule_ProvideViewFactory(RecipeIngredientModule module) {
    this.module = module;
  }

  @Override
  public RecipeIngredientView get() {
    return provideView(module);
  }

  public static RecipeIngredientModule_ProvideViewFactory create(RecipeIngredientModule module) {
    return new RecipeIngredientModule_ProvideViewFactory(module);
  }

  public static RecipeIngredientView provideView(RecipeIngredientModule instance) {
    // The module method must not return null; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
