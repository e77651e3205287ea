/*
 * Constructs FavListsOverviewPresenterImpl from seven providers: the view, the fav-list use case,
 * the navigator, auth state, the tracker, the controller and an RxJava Scheduler. create() and the
 * constructor only store the providers. get() resolves all seven on each call and passes the
 * results to newInstance, which calls the presenter constructor with the same argument order.
 * Callers who use newInstance directly must follow that order too.
 */
package de.mineto.presentation.favlists;

import dagger.internal.Factory;

import de.mineto.domain.auth.AuthStateProvider;
import de.mineto.domain.productsfavlist.ProductsFavListUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FavListsOverviewPresenterImpl_Factory implements Factory<FavListsOverviewPresenterImpl> {
  private final Provider<FavListsView> viewProvider;

  private final Provider<ProductsFavListUseCase> fetchFavListsUseCaseProvider;

  private final Provider<FavListsNavigator> navigatorProvider;

  /**
   * This field holds a Provider of AuthStateProvider, so get() unwraps one level to obtain the
   * AuthStateProvider it passes on.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FavListsOverviewTracker> trackerProvider;

  private final Provider<FavListsOverviewController> controllerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public FavListsOverviewPresenterImpl_Factory(Provider<FavListsView> viewProvider,
      Provider<ProductsFavListUseCase> fetchFavListsUseCaseProvider,
      Provider<FavListsNavigator> navigatorProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FavListsOverviewTracker> trackerProvider,
      Provider<FavListsOverviewController> controllerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.fetchFavListsUseCaseProvider = fetchFavListsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.authStateProvider = authStateProvider;
    this.trackerProvider = trackerProvider;
    this.controllerProvider = controllerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public FavListsOverviewPresenterImpl get() {
    // All seven providers are resolved on every call, left to right. A new presenter shares an
    // object with an earlier one only if a provider itself returns the same object.
    return newInstance(viewProvider.get(), fetchFavListsUseCaseProvider.get(), navigatorProvider.get(), authStateProvider.get(), trackerProvider.get(), controllerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static FavListsOverviewPresenterImpl_Factory create(Provider<FavListsView> viewProvider,
      Provider<ProductsFavListUseCase> fetchFavListsUseCaseProvider,
      Provider<FavListsNavigator> navigatorProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FavListsOverviewTracker> trackerProvider,
      Provider<FavListsOverviewController> controllerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new FavListsOverviewPresenterImpl_Factory(viewProvider, fetchFavListsUseCaseProvider, navigatorProvider, authStateProvider, trackerProvider, controllerProvider, observeOnSchedulerProvider);
  }

  /**
   * A caller that already holds the seven collaborators can build a presenter here without
   * providers. Each argument is forwarded unchanged, in the constructor's parameter order.
   */
  public static FavListsOverviewPresenterImpl newInstance(FavListsView view,
      ProductsFavListUseCase productsFavListUseCase, FavListsNavigator navigator, AuthStateProvider authStateProvider,
      FavListsOverviewTracker tracker, FavListsOverviewController controller,
      Scheduler observeOnScheduler) {
    return new FavListsOverviewPresenterImpl(view, productsFavListUseCase, navigator, authStateProvider, tracker, controller, observeOnScheduler);
  }
}
