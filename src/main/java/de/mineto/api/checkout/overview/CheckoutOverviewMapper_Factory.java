/*
 * Builds CheckoutOverviewMapper around a mapper from ApiCheckoutOverview.TimeSlot to
 * DataCheckoutOverview.TimeSlot. That dependency is typed as the generic Mapper interface, so the
 * bound implementation for that type pair is used.
 */
package de.mineto.api.checkout.overview;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview;
import de.mineto.common.Mapper;
import de.mineto.data.checkout.overview.DataCheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewMapper_Factory implements Factory<CheckoutOverviewMapper> {
  private final Provider<Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot>> timeslotMapperProvider;

  public CheckoutOverviewMapper_Factory(
      Provider<Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot>> timeslotMapperProvider) {
    this.timeslotMapperProvider = timeslotMapperProvider;
  }

  @Override
  public CheckoutOverviewMapper get() {
    // The time-slot mapper is resolved only here, once per get(), and handed to a new
    // CheckoutOverviewMapper.
    return newInstance(timeslotMapperProvider.get());
  }

  public static CheckoutOverviewMapper_Factory create(
      Provider<Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot>> timeslotMapperProvider) {
    return new CheckoutOverviewMapper_Factory(timeslotMapperProvider);
  }

  /**
   * Direct construction path for callers that already have a time-slot mapper.
   */
  public static CheckoutOverviewMapper newInstance(
      Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> timeslotMapper) {
    return new CheckoutOverviewMapper(timeslotMapper);
  }
}
