/*
 * Supplies the time-slot mapper from DataCheckoutOverview.TimeSlot to the domain
 * CheckoutOverview.TimeSlot, matching the data overview mapper one level down. get fetches the
 * data-package CheckoutOverviewTimeslotMapper and passes it to the module's
 * provideCheckoutTimeslotDataMapper, keeping no value between calls. Preconditions stops a null
 * return from the module with a NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.CheckoutOverviewTimeslotMapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;
import de.mineto.domain.checkout.overview.CheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutTimeslotDataMapperFactory implements Factory<Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot>> {
  private final CheckoutOverviewModule module;

  private final Provider<CheckoutOverviewTimeslotMapper> mapperProvider;

  public CheckoutOverviewModule_ProvideCheckoutTimeslotDataMapperFactory(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewTimeslotMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> get() {
    return provideCheckoutTimeslotDataMapper(module, mapperProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutTimeslotDataMapperFactory create(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewTimeslotMapper> mapperProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutTimeslotDataMapperFactory(module, mapperProvider);
  }

  /**
   * Static entry point, so the module method and its null check run without a factory instance,
   * for example when both the module and a mapper are built by hand.
   */
  public static Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> provideCheckoutTimeslotDataMapper(
      CheckoutOverviewModule instance, CheckoutOverviewTimeslotMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutTimeslotDataMapper(mapper));
  }
}
