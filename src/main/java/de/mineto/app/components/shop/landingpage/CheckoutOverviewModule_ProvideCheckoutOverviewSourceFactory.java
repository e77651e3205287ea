/*
 * Supplies a CheckoutOverviewRemoteSource, a type from the data package, which the module builds
 * from an api-package CheckoutOverviewApiSource. On each call, get calls the source provider and
 * then provideCheckoutOverviewSource, caching nothing. A null from the module is rejected with a
 * NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.checkout.overview.CheckoutOverviewApiSource;
import de.mineto.data.checkout.overview.CheckoutOverviewRemoteSource;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutOverviewSourceFactory implements Factory<CheckoutOverviewRemoteSource> {
  private final CheckoutOverviewModule module;

  private final Provider<CheckoutOverviewApiSource> sourceProvider;

  public CheckoutOverviewModule_ProvideCheckoutOverviewSourceFactory(CheckoutOverviewModule module,
      Provider<CheckoutOverviewApiSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CheckoutOverviewRemoteSource get() {
    return provideCheckoutOverviewSource(module, sourceProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutOverviewSourceFactory create(
      CheckoutOverviewModule module, Provider<CheckoutOverviewApiSource> sourceProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutOverviewSourceFactory(module, sourceProvider);
  }

  /**
   * Static form of the same lookup, for callers that already hold the module and an api source.
   */
  public static CheckoutOverviewRemoteSource provideCheckoutOverviewSource(
      CheckoutOverviewModule instance, CheckoutOverviewApiSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutOverviewSource(source));
  }
}
