/*
 * Resolves the RecipeIngredientPresenter binding in two steps. presenterProvider yields a
 * RecipeIngredientPresenterImpl, and the stored RecipeIngredientModule's providePresenter turns it
 * into the presenter interface value that get() returns.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenter;
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenterImpl;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvidePresenterFactory implements Factory<RecipeIngredientPresenter> {
  private final RecipeIngredientModule module;

  private final Provider<RecipeIngredientPresenterImpl> presenterProvider;

  public RecipeIngredientModule_ProvidePresenterFactory(RecipeIngredientModule module,
      Provider<RecipeIngredientPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecipeIngredientPresenter get() {
    // The implementation is built before the module method runs, because it is evaluated as an
    // argument. Failures in that provider therefore surface before the module is consulted.
    return providePresenter(module, presenterProvider.get());
  }

  public static RecipeIngredientModule_ProvidePresenterFactory create(RecipeIngredientModule module,
      Provider<RecipeIngredientPresenterImpl> presenterProvider) {
    return new RecipeIngredientModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static RecipeIngredientPresenter providePresenter(RecipeIngredientModule instance,
      RecipeIngredientPresenterImpl presenter) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
