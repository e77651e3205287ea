/*
 * Constructs RecipeIngredientPresenterImpl objects from four providers: a recipe ingredient
 * interactor, a view, a RecipeDetailTracker and an RxJava Scheduler used for observing results.
 * The factory stores only the providers, so nothing is resolved until get() is called, and each
 * call yields a separate presenter.
 */
package de.mineto.presentation.recipe.ingredient.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractor;
import de.mineto.presentation.recipe.ingredient.view.RecipeIngredientView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RecipeIngredientPresenterImpl_Factory implements Factory<RecipeIngredientPresenterImpl> {
  private final Provider<RecipeIngredientInteractor> interactorProvider;

  private final Provider<RecipeIngredientView> viewProvider;

  /**
   * The tracker type is RecipeDetailTracker, resolved from this presenter package since it has no
   * import.
   */
  private final Provider<RecipeDetailTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public RecipeIngredientPresenterImpl_Factory(
      Provider<RecipeIngredientInteractor> interactorProvider,
      Provider<RecipeIngredientView> viewProvider, Provider<RecipeDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public RecipeIngredientPresenterImpl get() {
    // Arguments are evaluated left to right, so the interactor is requested first and the
    // scheduler last. The order must match the newInstance parameter list, because all four are
    // positional.
    return newInstance(interactorProvider.get(), viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static RecipeIngredientPresenterImpl_Factory create(
      Provider<RecipeIngredientInteractor> interactorProvider,
      Provider<RecipeIngredientView> viewProvider, Provider<RecipeDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new RecipeIngredientPresenterImpl_Factory(interactorProvider, viewProvider, trackerProvider, observeOnSchedulerProvider);
  }

  public static RecipeIngredientPresenterImpl newInstance(RecipeIngredientInteractor interactor,
      RecipeIngredientView view, RecipeDetailTracker tracker, Scheduler observeOnScheduler) {
    return new RecipeIngredientPresenterImpl(interactor, view, tracker, observeOnScheduler);
  }
}
