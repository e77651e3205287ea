/*
 * Builds ParcelableAvailabilityMapper objects for Dagger, wrapping each one around a
 * ParcelableLineItemMapper taken from the held provider. get() resolves that dependency and passes
 * it to newInstance, which callers that already have a mapper can use directly.
 */
package de.mineto.app.components.hub.ui.notification.order.availability;

import dagger.internal.Factory;

import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;

import javax.inject.Provider;

public final class ParcelableAvailabilityMapper_Factory implements Factory<ParcelableAvailabilityMapper> {
  private final Provider<ParcelableLineItemMapper> lineItemMapperProvider;

  public ParcelableAvailabilityMapper_Factory(
      Provider<ParcelableLineItemMapper> lineItemMapperProvider) {
    this.lineItemMapperProvider = lineItemMapperProvider;
  }

  @Override
  public ParcelableAvailabilityMapper get() {
    // The provider is asked again on each call, so whether mappers share one line-item mapper
    // depends on how that provider is bound.
    return newInstance(lineItemMapperProvider.get());
  }

  public static ParcelableAvailabilityMapper_Factory create(
      Provider<ParcelableLineItemMapper> lineItemMapperProvider) {
    return new ParcelableAvailabilityMapper_Factory(lineItemMapperProvider);
  }

  public static ParcelableAvailabilityMapper newInstance(ParcelableLineItemMapper lineItemMapper) {
    return new ParcelableAvailabilityMapper(lineItemMapper);
  }
}
