/*
 * Injects a RecipeSearchFragment. injectMembers fetches the Tracker and TypefaceUtils and sets
 * them through AbstractSearchFragment_MembersInjector's static helpers, then fetches a
 * RecipesController and stores it in the recipesSearchController field. The constructor and create
 * only keep the three providers, and each injectMembers call asks every provider again.
 */
package de.mineto.app.components.shop.search.ui;

import dagger.MembersInjector;

import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class RecipeSearchFragment_MembersInjector implements MembersInjector<RecipeSearchFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  /**
   * Provides a RecipesController: the field and setter call it a search controller, but its type
   * is the recipes controller, not SearchController.
   */
  private final Provider<RecipesController> recipesSearchControllerProvider;

  public RecipeSearchFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<RecipesController> recipesSearchControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.recipesSearchControllerProvider = recipesSearchControllerProvider;
  }

  public static MembersInjector<RecipeSearchFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<RecipesController> recipesSearchControllerProvider) {
    return new RecipeSearchFragment_MembersInjector(trackerProvider, typefaceUtilsProvider, recipesSearchControllerProvider);
  }

  @Override
  public void injectMembers(RecipeSearchFragment instance) {
    // The inherited fields go first, so a failure in either get() leaves recipesSearchController
    // unset.
    AbstractSearchFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    injectRecipesSearchController(instance, recipesSearchControllerProvider.get());
  }

  public static void injectRecipesSearchController(RecipeSearchFragment instance,
      RecipesController recipesSearchController) {
    instance.recipesSearchController = recipesSearchController;
  }
}
