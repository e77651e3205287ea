/*
 * Supplies the last mapper in the checkout overview chain, which turns a domain CheckoutOverview
 * into a PresentationCheckoutOverview. get fetches the presentation-package CheckoutOverviewMapper
 * and passes it to the module's provideCheckoutOverviewMapper. Nothing is cached here, so each get
 * repeats both steps. A null returned by the module method fails at once with a
 * NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.common.Mapper;
import de.mineto.domain.checkout.overview.CheckoutOverview;
import de.mineto.presentation.checkout.overview.CheckoutOverviewMapper;
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutOverviewMapperFactory implements Factory<Mapper<CheckoutOverview, PresentationCheckoutOverview>> {
  private final CheckoutOverviewModule module;

  private final Provider<CheckoutOverviewMapper> mapperProvider;

  public CheckoutOverviewModule_ProvideCheckoutOverviewMapperFactory(CheckoutOverviewModule module,
      Provider<CheckoutOverviewMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<CheckoutOverview, PresentationCheckoutOverview> get() {
    return provideCheckoutOverviewMapper(module, mapperProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutOverviewMapperFactory create(
      CheckoutOverviewModule module, Provider<CheckoutOverviewMapper> mapperProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutOverviewMapperFactory(module, mapperProvider);
  }

  /**
   * Can be called without a factory when both the module and the presentation mapper are already
   * at hand.
   */
  public static Mapper<CheckoutOverview, PresentationCheckoutOverview> provideCheckoutOverviewMapper(
      CheckoutOverviewModule instance, CheckoutOverviewMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutOverviewMapper(mapper));
  }
}
