/*
 * Supplies the checkout overview repository for injection. The repository is built from a remote
 * source and a generic mapper from data-layer overviews to domain overviews. Each get() resolves
 * both providers and hands them to newInstance, which creates a new repository every time.
 */
package de.mineto.data.checkout.overview;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.domain.checkout.overview.CheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewRepositoryImpl_Factory
    implements Factory<CheckoutOverviewRepositoryImpl> {
  private final Provider<CheckoutOverviewRemoteSource> remoteSourceProvider;

  private final Provider<Mapper<DataCheckoutOverview, CheckoutOverview>> mapperProvider;

  public CheckoutOverviewRepositoryImpl_Factory(
      Provider<CheckoutOverviewRemoteSource> remoteSourceProvider,
      Provider<Mapper<DataCheckoutOverview, CheckoutOverview>> mapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckoutOverviewRepositoryImpl get() {
    // Each provider is resolved at call time, so whether the source or mapper is shared across
    // repositories depends entirely on how those providers are bound.
    return newInstance(remoteSourceProvider.get(), mapperProvider.get());
  }

  public static CheckoutOverviewRepositoryImpl_Factory create(
      Provider<CheckoutOverviewRemoteSource> remoteSourceProvider,
      Provider<Mapper<DataCheckoutOverview, CheckoutOverview>> mapperProvider) {
    return new CheckoutOverviewRepositoryImpl_Factory(remoteSourceProvider, mapperProvider);
  }

  /**
   * Argument order, source then mapper, mirrors the repository constructor. Tests can call this
   * directly with a stub source and any matching Mapper implementation.
   */
  public static CheckoutOverviewRepositoryImpl newInstance(CheckoutOverviewRemoteSource source,
      Mapper<DataCheckoutOverview, CheckoutOverview> mapper) {
    return new CheckoutOverviewRepositoryImpl(source, mapper);
  }
}
