/*
 * Builds the RecipeDetailTracker binding. get() obtains a RecipeDetailTrackerImpl from
 * trackerProvider and passes it to provideTracker on the stored RecipeIngredientModule, returning
 * the module's non-null result.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.recipe.ingredient.presenter.RecipeDetailTracker;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideTrackerFactory implements Factory<RecipeDetailTracker> {
  private final RecipeIngredientModule module;

  /**
   * Supplies the concrete tracker that the module method receives.
   */
  private final Provider<RecipeDetailTrackerImpl> trackerProvider;

  public RecipeIngredientModule_ProvideTrackerFactory(RecipeIngredientModule module,
      Provider<RecipeDetailTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RecipeDetailTracker get() {
    // The provider is resolved first, as an argument, and the module method runs second.
    return provideTracker(module, trackerProvider.get());
  }

  public static RecipeIngredientModule_ProvideTrackerFactory create(RecipeIngredientModule module,
      Provider<RecipeDetailTrackerImpl> trackerProvider) {
    return new RecipeIngredientModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static RecipeDetailTracker provideTracker(RecipeIngredientModule instance,
      RecipeDetailTrackerImpl tracker) {
    // A null result from provideTracker ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
