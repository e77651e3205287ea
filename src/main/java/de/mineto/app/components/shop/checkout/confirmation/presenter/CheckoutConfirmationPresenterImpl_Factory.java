package de.mineto.app.components.shop.checkout.confirmation.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractor;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter.PresenterState;
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckoutConfirmationPresenterImpl_Factory implements Factory<CheckoutConfirmationPresenterImpl> {
  private final Provider<CheckoutConfirmationInteractor> interactorProvider;

  private final Provider<CheckoutConfirmationView> viewProvider;

  private final Provider<CheckoutConfirmationTracker> trackerProvider;

  private final Provider<PresenterState> presenterStateProvider;

  /**
   * This Scheduler is handed to the presenter as its observeOn scheduler. Which thread it uses is
   * set by the module that binds it.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public CheckoutConfirmationPresenterImpl_Factory(
      Provider<CheckoutConfirmationInteractor> interactorProvider,
      Provider<CheckoutConfirmationView> viewProvider,
      Provider<CheckoutConfirmationTracker> trackerProvider,
      Provider<PresenterState> presenterStateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.presenterStateProvider = presenterStateProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public CheckoutConfirmationPresenterImpl get() {
    // The providers are asked in argument order: interactor, view, tracker, state, scheduler. An
    // exception from any of them ends the build before the presenter constructor runs, so no
    // presenter is returned.
    return newInstance(interactorProvider.get(), viewProvider.get(), trackerProvider.get(), presenterStateProvider.get(), observeOnSchedulerProvider.get());
  }

  public static CheckoutConfirmationPresenterImpl_Factory create(
      Provider<CheckoutConfirmationInteractor> interactorProvider,
      Provider<CheckoutConfirmationView> viewProvider,
      Provider<CheckoutConfirmationTracker> trackerProvider,
      Provider<PresenterState> presenterStateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new CheckoutConfirmationPresenterImpl_Factory(interactorProvider, viewProvider, trackerProvider, presenterStateProvider, observeOnSchedulerProvider);
  }

  /**
   * The argument order must match the presenter constructor. All five parameter types differ, so
   * reordering here without changing the constructor fails to compile rather than silently
   * swapping values.
   */
  public static CheckoutConfirmationPresenterImpl newInstance(
      CheckoutConfirmationInteractor interactor, CheckoutConfirmationView view,
      CheckoutConfirmationTracker tracker, PresenterState presenterState, Scheduler observeOnScheduler) {
    return new CheckoutConfirmationPresenterImpl(interactor, view, tracker, presenterState, observeOnScheduler);
  }
}
