/*
 * Supplies the mapper from ApiCheckoutOverview to DataCheckoutOverview. This is the first step of
 * the api-to-data-to-domain-to-presentation chain that these factories' types form. get fetches
 * the CheckoutOverviewMapper from the api checkout overview package and passes it to the module's
 * provideCheckoutApiMapper. Each get repeats both calls, and a null from the module is rejected
 * with a NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.checkout.overview.CheckoutOverviewMapper;
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview;
import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutApiMapperFactory implements Factory<Mapper<ApiCheckoutOverview, DataCheckoutOverview>> {
  private final CheckoutOverviewModule module;

  /**
   * These factories use three different classes named CheckoutOverviewMapper. This one comes from
   * the api package, not the data or presentation one.
   */
  private final Provider<CheckoutOverviewMapper> mapperProvider;

  public CheckoutOverviewModule_ProvideCheckoutApiMapperFactory(CheckoutOverviewModule module,
      Provider<CheckoutOverviewMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<ApiCheckoutOverview, DataCheckoutOverview> get() {
    return provideCheckoutApiMapper(module, mapperProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutApiMapperFactory create(
      CheckoutOverviewModule module, Provider<CheckoutOverviewMapper> mapperProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutApiMapperFactory(module, mapperProvider);
  }

  public static Mapper<ApiCheckoutOverview, DataCheckoutOverview> provideCheckoutApiMapper(
      CheckoutOverviewModule instance, CheckoutOverviewMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApiMapper(mapper));
  }
}
