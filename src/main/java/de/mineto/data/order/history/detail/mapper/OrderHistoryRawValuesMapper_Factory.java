/*
 * Builds OrderHistoryRawValuesMapper objects around a single time slot mapper dependency. get()
 * pulls that dependency from the stored provider and leaves the construction to newInstance.
 */
package de.mineto.data.order.history.detail.mapper;

import dagger.internal.Factory;

import de.mineto.data.timeslot.mapper.DataTimeSlotMapper;

import javax.inject.Provider;

/**
 * Depends only on DataTimeSlotMapper from de.mineto.data.timeslot.mapper. The provider is stored
 * here and resolved once per get() call.
 */
public final class OrderHistoryRawValuesMapper_Factory implements Factory<OrderHistoryRawValuesMapper> {
  private final Provider<DataTimeSlotMapper> timeSlotMapperProvider;

  public OrderHistoryRawValuesMapper_Factory(
      Provider<DataTimeSlotMapper> timeSlotMapperProvider) {
    this.timeSlotMapperProvider = timeSlotMapperProvider;
  }

  @Override
  public OrderHistoryRawValuesMapper get() {
    return newInstance(timeSlotMapperProvider.get());
  }

  /**
   * Each call makes a new factory, because the factory carries provider state. The no-argument
   * factories instead hand out one shared instance.
   */
  public static OrderHistoryRawValuesMapper_Factory create(
      javax.inject.Provider<DataTimeSlotMapper> timeSlotMapperProvider) {
    return new OrderHistoryRawValuesMapper_Factory(timeSlotMapperProvider);
  }

  public static OrderHistoryRawValuesMapper newInstance(DataTimeSlotMapper timeSlotMapper) {
    // Nothing is cached here: each call, whether from get() or made directly, yields a distinct
    // mapper.
    return new OrderHistoryRawValuesMapper(timeSlotMapper);
  }
}
