/*
 * Supplies the mapper from DataCheckoutOverview to the domain CheckoutOverview, the step between
 * the api mapper and the presentation mapper. get takes the data-package CheckoutOverviewMapper
 * from its provider and passes it to the module's provideCheckoutDataMapper, repeating this on
 * every call. Preconditions turns a null return from the module into a NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.CheckoutOverviewMapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;
import de.mineto.domain.checkout.overview.CheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutDataMapperFactory implements Factory<Mapper<DataCheckoutOverview, CheckoutOverview>> {
  private final CheckoutOverviewModule module;

  /**
   * Typed to the data-package CheckoutOverviewMapper. Switching the import to the api or
   * presentation class of the same name would bind the wrong step.
   */
  private final Provider<CheckoutOverviewMapper> mapperProvider;

  public CheckoutOverviewModule_ProvideCheckoutDataMapperFactory(CheckoutOverviewModule module,
      Provider<CheckoutOverviewMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<DataCheckoutOverview, CheckoutOverview> get() {
    return provideCheckoutDataMapper(module, mapperProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutDataMapperFactory create(
      CheckoutOverviewModule module, Provider<CheckoutOverviewMapper> mapperProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutDataMapperFactory(module, mapperProvider);
  }

  public static Mapper<DataCheckoutOverview, CheckoutOverview> provideCheckoutDataMapper(
      CheckoutOverviewModule instance, CheckoutOverviewMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutDataMapper(mapper));
  }
}
