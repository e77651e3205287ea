/*
 * Provides new ApiTimeSlotMapper objects. The factory holds no state, so one shared instance from
 * the holder class serves all callers.
 */
package de.mineto.api.timeslot.mapper;

import dagger.internal.Factory;

public final class ApiTimeSlotMapper_Factory implements Factory<ApiTimeSlotMapper> {
  @Override public ApiTimeSlotMapper get() {
    return newInstance();
  }

  public static ApiTimeSlotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call constructs a separate mapper; only the factory is shared.
   */
  public static ApiTimeSlotMapper newInstance() {
    return new ApiTimeSlotMapper();
  }

  private static final class InstanceHolder {
    private static final ApiTimeSlotMapper_Factory INSTANCE = new ApiTimeSlotMapper_Factory();
  }
}
