/*
 * Fills three fields of an existing RecipeListFragment. injectMembers reads the recipes
 * controller, delegate handler and tracker providers once each, in that order. It passes each
 * result to a static setter that assigns one field. Until then the providers are only stored.
 */
package de.mineto.app.components.recipes.ui;

import dagger.MembersInjector;

import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

public final class RecipeListFragment_MembersInjector implements MembersInjector<RecipeListFragment> {
  private final Provider<RecipesController> recipesControllerProvider;

  private final Provider<DelegateHandler> delegateHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  public RecipeListFragment_MembersInjector(Provider<RecipesController> recipesControllerProvider,
      Provider<DelegateHandler> delegateHandlerProvider, Provider<Tracker> trackerProvider) {
    this.recipesControllerProvider = recipesControllerProvider;
    this.delegateHandlerProvider = delegateHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RecipeListFragment> create(
      Provider<RecipesController> recipesControllerProvider,
      Provider<DelegateHandler> delegateHandlerProvider, Provider<Tracker> trackerProvider) {
    return new RecipeListFragment_MembersInjector(recipesControllerProvider, delegateHandlerProvider, trackerProvider);
  }

  /**
   * If a get() throws, fields set before it keep their new values and the rest stay as they were.
   * A null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(RecipeListFragment instance) {
    injectRecipesController(instance, recipesControllerProvider.get());
    injectDelegateHandler(instance, delegateHandlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectRecipesController(RecipeListFragment instance,
      RecipesController recipesController) {
    instance.recipesController = recipesController;
  }

  public static void injectDelegateHandler(RecipeListFragment instance,
      DelegateHandler delegateHandler) {
    instance.delegateHandler = delegateHandler;
  }

  /**
   * Direct field write; a null tracker is stored unchanged.
   */
  public static void injectTracker(RecipeListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
