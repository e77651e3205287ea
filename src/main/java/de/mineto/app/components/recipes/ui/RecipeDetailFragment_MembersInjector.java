/*
 * Fills five fields of an existing RecipeDetailFragment through Dagger's MembersInjector contract.
 * The constructor and the equivalent static create factory only store the five javax.inject
 * providers. Nothing is fetched until injectMembers runs. It calls get() on each provider in a
 * fixed order and hands each result to a matching static inject method, which assigns one field.
 * The static methods are public, so a caller can set a single field without building the injector
 * or having any providers.
 */
package de.mineto.app.components.recipes.ui;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.recipes.detail.RecipeDetailsSource;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;

import javax.inject.Provider;

public final class RecipeDetailFragment_MembersInjector implements MembersInjector<RecipeDetailFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  private final Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider;

  private final Provider<RecipeDetailsSource> recipesDetailsSourceProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider surfaces only
   * as a NullPointerException when injectMembers reaches it.
   */
  public RecipeDetailFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider, Provider<FirebaseAppIndex> firebaseAppIndexProvider, Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider, Provider<RecipeDetailsSource> recipesDetailsSourceProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseUserActionsDelegateProvider = firebaseUserActionsDelegateProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
    this.shoppingListItemCountPresenterProvider = shoppingListItemCountPresenterProvider;
    this.recipesDetailsSourceProvider = recipesDetailsSourceProvider;
  }

  /**
   * Gives the same result as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<RecipeDetailFragment> create(Provider<Tracker> trackerProvider, Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider, Provider<FirebaseAppIndex> firebaseAppIndexProvider, Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider, Provider<RecipeDetailsSource> recipesDetailsSourceProvider) {
    return new RecipeDetailFragment_MembersInjector(trackerProvider, firebaseUserActionsDelegateProvider, firebaseAppIndexProvider, shoppingListItemCountPresenterProvider, recipesDetailsSourceProvider);
  }

  /**
   * Each call asks every provider again, so whether two fragments share an object depends on how
   * each provider was bound. Fields are set top to bottom. If a get() throws, the fields before it
   * are already set and the ones after it stay untouched. A null instance fails with a
   * NullPointerException on the first assignment, after trackerProvider.get() has already run.
   */
  @Override
  public void injectMembers(RecipeDetailFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegateProvider.get());
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
    injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenterProvider.get());
    injectRecipesDetailsSource(instance, recipesDetailsSourceProvider.get());
  }

  /**
   * Writes the field directly, so tracker must not be private in RecipeDetailFragment; a null
   * value is stored unchanged.
   */
  public static void injectTracker(RecipeDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFirebaseUserActionsDelegate(RecipeDetailFragment instance,
      FirebaseUserActionsDelegate firebaseUserActionsDelegate) {
    instance.firebaseUserActionsDelegate = firebaseUserActionsDelegate;
  }

  public static void injectFirebaseAppIndex(RecipeDetailFragment instance,
      FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }

  public static void injectShoppingListItemCountPresenter(RecipeDetailFragment instance,
      ShoppingListItemCountPresenter shoppingListItemCountPresenter) {
    instance.shoppingListItemCountPresenter = shoppingListItemCountPresenter;
  }

  public static void injectRecipesDetailsSource(RecipeDetailFragment instance,
      RecipeDetailsSource recipesDetailsSource) {
    instance.recipesDetailsSource = recipesDetailsSource;
  }
}
