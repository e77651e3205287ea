/*
 * Builds CheckoutOverviewUseCase for Dagger from a CheckoutOverviewRepository and an
 * AuthStateProvider. The two providers are kept from construction and resolved once per get()
 * call, the repository before the auth state provider. The results go through newInstance to the
 * constructor.
 */
package de.mineto.domain.checkout.overview;

import dagger.internal.Factory;

import de.mineto.domain.auth.AuthStateProvider;

import javax.inject.Provider;

public final class CheckoutOverviewUseCase_Factory implements Factory<CheckoutOverviewUseCase> {
  private final Provider<CheckoutOverviewRepository> repositoryProvider;

  /**
   * Despite the name, this field holds a Provider that yields the AuthStateProvider dependency.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public CheckoutOverviewUseCase_Factory(
      Provider<CheckoutOverviewRepository> repositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public CheckoutOverviewUseCase get() {
    return newInstance(repositoryProvider.get(), authStateProvider.get());
  }

  public static CheckoutOverviewUseCase_Factory create(
      Provider<CheckoutOverviewRepository> repositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new CheckoutOverviewUseCase_Factory(repositoryProvider, authStateProvider);
  }

  /**
   * Constructs the use case from dependencies already resolved, without touching any provider.
   */
  public static CheckoutOverviewUseCase newInstance(CheckoutOverviewRepository repository,
      AuthStateProvider authStateProvider) {
    return new CheckoutOverviewUseCase(repository, authStateProvider);
  }
}
