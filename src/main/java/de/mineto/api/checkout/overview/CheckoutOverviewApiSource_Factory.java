/*
 * Creates CheckoutOverviewApiSource from a CheckoutApi and a mapper from ApiCheckoutOverview to
 * DataCheckoutOverview. The mapper is requested through the generic Mapper interface, so which
 * implementation is injected is decided by the binding for that exact generic type, not by this
 * factory.
 */
package de.mineto.api.checkout.overview;

import dagger.internal.Factory;

import de.mineto.app.api.CheckoutApi;
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview;
import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewApiSource_Factory implements Factory<CheckoutOverviewApiSource> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * The key is the full parameterised type Mapper<ApiCheckoutOverview, DataCheckoutOverview>, so a
   * binding for a different pair of type arguments cannot satisfy it.
   */
  private final Provider<Mapper<ApiCheckoutOverview, DataCheckoutOverview>> mapperProvider;

  public CheckoutOverviewApiSource_Factory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<Mapper<ApiCheckoutOverview, DataCheckoutOverview>> mapperProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckoutOverviewApiSource get() {
    // Reads the checkout api first, then the mapper, and passes them to the constructor in that
    // order.
    return newInstance(checkoutApiProvider.get(), mapperProvider.get());
  }

  public static CheckoutOverviewApiSource_Factory create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<Mapper<ApiCheckoutOverview, DataCheckoutOverview>> mapperProvider) {
    return new CheckoutOverviewApiSource_Factory(checkoutApiProvider, mapperProvider);
  }

  public static CheckoutOverviewApiSource newInstance(CheckoutApi checkoutApi,
      Mapper<ApiCheckoutOverview, DataCheckoutOverview> mapper) {
    return new CheckoutOverviewApiSource(checkoutApi, mapper);
  }
}
