/*
 * Supplies RefreshStoreUseCase objects that combine an AuthStateProvider with a
 * StoreRefresherRepository, both obtained through stored Dagger providers. Neither dependency is
 * resolved when the factory is built. get() fetches the AuthStateProvider first, then the
 * repository, and passes both to newInstance.
 */
package de.mineto.domain.store.refresh;

import dagger.internal.Factory;

import de.mineto.domain.auth.AuthStateProvider;

import javax.inject.Provider;

public final class RefreshStoreUseCase_Factory implements Factory<RefreshStoreUseCase> {
  /**
   * Holds a provider whose product is itself an AuthStateProvider; calling get() on it yields the
   * AuthStateProvider instance that is passed to the use case.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<StoreRefresherRepository> storeRefresherRepositoryProvider;

  public RefreshStoreUseCase_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<StoreRefresherRepository> storeRefresherRepositoryProvider) {
    this.authStateProvider = authStateProvider;
    this.storeRefresherRepositoryProvider = storeRefresherRepositoryProvider;
  }

  @Override
  public RefreshStoreUseCase get() {
    return newInstance(authStateProvider.get(), storeRefresherRepositoryProvider.get());
  }

  public static RefreshStoreUseCase_Factory create(Provider<AuthStateProvider> authStateProvider,
      Provider<StoreRefresherRepository> storeRefresherRepositoryProvider) {
    return new RefreshStoreUseCase_Factory(authStateProvider, storeRefresherRepositoryProvider);
  }

  public static RefreshStoreUseCase newInstance(AuthStateProvider authStateProvider,
      StoreRefresherRepository storeRefresherRepository) {
    return new RefreshStoreUseCase(authStateProvider, storeRefresherRepository);
  }
}
