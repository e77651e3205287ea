/*
 * Supplies the checkout overview mapper for injection. The only dependency is a generic mapper
 * that turns data-layer time slots into domain time slots. get() resolves it through the stored
 * provider and passes it to newInstance, so each call builds a new overview mapper.
 */
package de.mineto.data.checkout.overview;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.domain.checkout.overview.CheckoutOverview;

import javax.inject.Provider;

public final class CheckoutOverviewMapper_Factory implements Factory<CheckoutOverviewMapper> {
  /**
   * This is typed by the generic Mapper interface, not a concrete class, so the binding in the
   * graph decides which time-slot mapper gets injected.
   */
  private final Provider<Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot>> timeslotMapperProvider;

  public CheckoutOverviewMapper_Factory(
      Provider<Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot>> timeslotMapperProvider) {
    this.timeslotMapperProvider = timeslotMapperProvider;
  }

  @Override
  public CheckoutOverviewMapper get() {
    return newInstance(timeslotMapperProvider.get());
  }

  public static CheckoutOverviewMapper_Factory create(
      Provider<Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot>> timeslotMapperProvider) {
    return new CheckoutOverviewMapper_Factory(timeslotMapperProvider);
  }

  public static CheckoutOverviewMapper newInstance(
      Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> mapper) {
    return new CheckoutOverviewMapper(mapper);
  }
}
