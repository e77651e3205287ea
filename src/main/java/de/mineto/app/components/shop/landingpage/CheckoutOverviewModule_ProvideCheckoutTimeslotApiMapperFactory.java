/*
 * Supplies the time-slot mapper from ApiCheckoutOverview.TimeSlot to
 * DataCheckoutOverview.TimeSlot, the nested counterpart of the api overview mapper. get obtains
 * the api-package CheckoutOverviewTimeslotMapper and passes it to the module's
 * provideCheckoutTimeslotApiMapper, again on every call. Preconditions turns a null return into a
 * NullPointerException, so no null mapper is passed on.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.checkout.overview.CheckoutOverviewTimeslotMapper;
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview;
import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutTimeslotApiMapperFactory implements Factory<Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot>> {
  private final CheckoutOverviewModule module;

  /**
   * The api-package CheckoutOverviewTimeslotMapper. It is a different class from the data-package
   * one of the same name used for the data-to-domain step.
   */
  private final Provider<CheckoutOverviewTimeslotMapper> mapperProvider;

  public CheckoutOverviewModule_ProvideCheckoutTimeslotApiMapperFactory(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewTimeslotMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> get() {
    return provideCheckoutTimeslotApiMapper(module, mapperProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutTimeslotApiMapperFactory create(
      CheckoutOverviewModule module,
      Provider<CheckoutOverviewTimeslotMapper> mapperProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutTimeslotApiMapperFactory(module, mapperProvider);
  }

  public static Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> provideCheckoutTimeslotApiMapper(
      CheckoutOverviewModule instance, CheckoutOverviewTimeslotMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutTimeslotApiMapper(mapper));
  }
}
