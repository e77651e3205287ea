/*
 * Exposes a CheckoutOverviewRepository by passing a CheckoutOverviewRepositoryImpl from its
 * provider to the module's provideCheckoutOverviewRepository. Code that depends on the domain
 * interface receives whatever the module returns for the data-package class. get repeats the
 * provider call and the module call each time. A null result raises a NullPointerException through
 * Preconditions.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.checkout.overview.CheckoutOverviewRepositoryImpl;
import de.mineto.domain.checkout.overview.CheckoutOverviewRepository;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutOverviewRepositoryFactory implements Factory<CheckoutOverviewRepository> {
  private final CheckoutOverviewModule module;

  /**
   * Provides the concrete data-package class, while the factory's declared type is the domain
   * interface.
   */
  private final Provider<CheckoutOverviewRepositoryImpl> repositoryProvider;

  public CheckoutOverviewModule_ProvideCheckoutOverviewRepositoryFactory(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutOverviewRepository get() {
    return provideCheckoutOverviewRepository(module, repositoryProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutOverviewRepositoryFactory create(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewRepositoryImpl> repositoryProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutOverviewRepositoryFactory(module, repositoryProvider);
  }

  public static CheckoutOverviewRepository provideCheckoutOverviewRepository(
      CheckoutOverviewModule instance, CheckoutOverviewRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutOverviewRepository(repository));
  }
}
