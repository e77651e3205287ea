/*
 * Provides ApiOrderHistoryRawValuesMapper, whose only dependency is a time-slot mapper from the
 * timeslot package. get() resolves that provider on each call and passes the result to
 * newInstance, so every call yields a new raw-values mapper built around whatever instance the
 * provider returns at that moment.
 */
package de.mineto.api.order.history.detail.mapper;

import dagger.internal.Factory;

import de.mineto.api.timeslot.mapper.ApiTimeSlotMapper;

import javax.inject.Provider;

public final class ApiOrderHistoryRawValuesMapper_Factory implements Factory<ApiOrderHistoryRawValuesMapper> {
  private final Provider<ApiTimeSlotMapper> timeSlotMapperProvider;

  public ApiOrderHistoryRawValuesMapper_Factory(
      Provider<ApiTimeSlotMapper> timeSlotMapperProvider) {
    this.timeSlotMapperProvider = timeSlotMapperProvider;
  }

  @Override
  public ApiOrderHistoryRawValuesMapper get() {
    return newInstance(timeSlotMapperProvider.get());
  }

  public static ApiOrderHistoryRawValuesMapper_Factory create(
      Provider<ApiTimeSlotMapper> timeSlotMapperProvider) {
    return new ApiOrderHistoryRawValuesMapper_Factory(timeSlotMapperProvider);
  }

  public static ApiOrderHistoryRawValuesMapper newInstance(ApiTimeSlotMapper timeSlotMapper) {
    return new ApiOrderHistoryRawValuesMapper(timeSlotMapper);
  }
}
