/*
 * Supplies the RecipeIngredientInteractor binding. get() first resolves a
 * RecipeIngredientInteractorImpl from its provider and hands it to provideInteractor on the stored
 * RecipeIngredientModule. It then returns whatever interface-typed value the module gives back,
 * after a null check.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractor;
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractorImpl;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideInteractorFactory implements Factory<RecipeIngredientInteractor> {
  private final RecipeIngredientModule module;

  /**
   * Provides the concrete implementation that the module method receives as input.
   */
  private final Provider<RecipeIngredientInteractorImpl> interactorProvider;

  public RecipeIngredientModule_ProvideInteractorFactory(RecipeIngredientModule module,
      Provider<RecipeIngredientInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RecipeIngredientInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static RecipeIngredientModule_ProvideInteractorFactory create(RecipeIngredientModule module,
      Provider<RecipeIngredientInteractorImpl> interactorProvider) {
    return new RecipeIngredientModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static RecipeIngredientInteractor provideInteractor(RecipeIngredientModule instance,
      RecipeIngredientInteractorImpl interactor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so a missing interactor fails here instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
