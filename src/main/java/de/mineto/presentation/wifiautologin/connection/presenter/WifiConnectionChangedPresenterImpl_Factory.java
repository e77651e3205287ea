/*
 * Builds WifiConnectionChangedPresenterImpl objects for Dagger from an interactor provider and an
 * RxJava Scheduler provider. The constructor or create stores both providers. get() resolves them
 * in that order and hands them to newInstance, which constructs the presenter.
 */
package de.mineto.presentation.wifiautologin.connection.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WifiConnectionChangedPresenterImpl_Factory implements Factory<WifiConnectionChangedPresenterImpl> {
  private final Provider<WifiConnectionChangedInteractor> interactorProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public WifiConnectionChangedPresenterImpl_Factory(
      Provider<WifiConnectionChangedInteractor> interactorProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public WifiConnectionChangedPresenterImpl get() {
    return newInstance(
        interactorProvider.get(),
        observeOnSchedulerProvider.get());
  }

  public static WifiConnectionChangedPresenterImpl_Factory create(
      Provider<WifiConnectionChangedInteractor> interactorProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new WifiConnectionChangedPresenterImpl_Factory(
        interactorProvider,
        observeOnSchedulerProvider);
  }

  /**
   * Builds the presenter from objects the caller already holds, with no provider involved.
   */
  public static WifiConnectionChangedPresenterImpl newInstance(
      WifiConnectionChangedInteractor interactor, Scheduler scheduler) {
    return new WifiConnectionChangedPresenterImpl(interactor, scheduler);
  }
}
