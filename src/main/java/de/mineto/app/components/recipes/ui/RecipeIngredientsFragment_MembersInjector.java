/*
 * Fills seven fields of an existing RecipeIngredientsFragment. The constructor and create store
 * seven providers. injectMembers then pulls one object from each, in field order, and passes it to
 * the matching static setter, which assigns a single field with no checks. This fragment and
 * RecipeDetailFragment both receive a Tracker and a RecipeDetailsSource this way. Each injector
 * calls its own providers, though, so whether the two fragments get the same objects depends on
 * how those providers are bound.
 */
package de.mineto.app.components.recipes.ui;

import dagger.MembersInjector;

import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.recipes.detail.RecipeDetailsSource;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenter;

import javax.inject.Provider;

public final class RecipeIngredientsFragment_MembersInjector implements MembersInjector<RecipeIngredientsFragment> {
  /**
   * Despite its name, this field is the javax Provider. The object it yields, a
   * SelectedShopServiceProvider, is what lands in the fragment's field of the same name.
   */
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RecipeIngredientPresenter> presenterProvider;

  private final Provider<RecipesController> recipesControllerProvider;

  private final Provider<RecipeDetailsSource> recipesDetailsSourceProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  /**
   * Stores the providers without null checks; nothing is fetched here.
   */
  public RecipeIngredientsFragment_MembersInjector(
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<RecipeIngredientPresenter> presenterProvider,
      Provider<RecipesController> recipesControllerProvider,
      Provider<RecipeDetailsSource> recipesDetailsSourceProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.recipesControllerProvider = recipesControllerProvider;
    this.recipesDetailsSourceProvider = recipesDetailsSourceProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
  }

  /**
   * Static equivalent of the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<RecipeIngredientsFragment> create(
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<RecipeIngredientPresenter> presenterProvider,
      Provider<RecipesController> recipesControllerProvider,
      Provider<RecipeDetailsSource> recipesDetailsSourceProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    return new RecipeIngredientsFragment_MembersInjector(selectedShopServiceProvider, snackUtilsProvider, trackerProvider, presenterProvider, recipesControllerProvider, recipesDetailsSourceProvider, productMappingsPersisterProvider);
  }

  /**
   * Calls one get() per provider per call, in this order. For example, if presenterProvider.get()
   * throws, selectedShopServiceProvider, snackUtils and tracker are already set. The presenter,
   * controller, details source and persister remain as they were.
   */
  @Override
  public void injectMembers(RecipeIngredientsFragment instance) {
    injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRecipesController(instance, recipesControllerProvider.get());
    injectRecipesDetailsSource(instance, recipesDetailsSourceProvider.get());
    injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
  }

  public static void injectSelectedShopServiceProvider(RecipeIngredientsFragment instance,
      SelectedShopServiceProvider selectedShopServiceProvider) {
    instance.selectedShopServiceProvider = selectedShopServiceProvider;
  }

  public static void injectSnackUtils(RecipeIngredientsFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(RecipeIngredientsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Only the field is written; nothing here attaches or starts the presenter.
   */
  public static void injectPresenter(RecipeIngredientsFragment instance,
      RecipeIngredientPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecipesController(RecipeIngredientsFragment instance,
      RecipesController recipesController) {
    instance.recipesController = recipesController;
  }

  public static void injectRecipesDetailsSource(RecipeIngredientsFragment instance,
      RecipeDetailsSource recipesDetailsSource) {
    instance.recipesDetailsSource = recipesDetailsSource;
  }

  /**
   * Like the other setters, this stores null unchanged and needs productMappingsPersister to be
   * visible from this package.
   */
  public static void injectProductMappingsPersister(RecipeIngredientsFragment instance,
      ProductMappingsPersister productMappingsPersister) {
    instance.productMappingsPersister = productMappingsPersister;
  }
}
