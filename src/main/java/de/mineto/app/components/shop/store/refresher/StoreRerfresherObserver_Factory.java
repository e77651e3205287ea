/*
 * Builds StoreRerfresherObserver objects for injection, passing its single RefreshStoreUseCase
 * constructor argument through from a Provider held by the factory.
 */
package de.mineto.app.components.shop.store.refresher;

import dagger.internal.Factory;

import de.mineto.domain.store.refresh.RefreshStoreUseCase;

import javax.inject.Provider;

public final class StoreRerfresherObserver_Factory implements Factory<StoreRerfresherObserver> {
  private final Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider;

  public StoreRerfresherObserver_Factory(
      Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider) {
    this.refreshStoreUseCaseProvider = refreshStoreUseCaseProvider;
  }

  @Override
  public StoreRerfresherObserver get() {
    // A new observer is constructed on every get(), with the use case fetched from the Provider at
    // that moment rather than when the factory was created.
    return newInstance(refreshStoreUseCaseProvider.get());
  }

  public static StoreRerfresherObserver_Factory create(
      Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider) {
    return new StoreRerfresherObserver_Factory(refreshStoreUseCaseProvider);
  }

  public static StoreRerfresherObserver newInstance(RefreshStoreUseCase refreshStoreUseCase) {
    return new StoreRerfresherObserver(refreshStoreUseCase);
  }
}
