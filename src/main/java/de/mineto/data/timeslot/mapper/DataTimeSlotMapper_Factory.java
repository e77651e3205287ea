/*
 * Gives Dagger DataTimeSlotMapper instances. With no dependencies, one shared factory from
 * create() suffices, and every get() makes a new mapper.
 */
package de.mineto.data.timeslot.mapper;

import dagger.internal.Factory;

public final class DataTimeSlotMapper_Factory implements Factory<DataTimeSlotMapper> {
  @Override
  public DataTimeSlotMapper get() {
    return newInstance();
  }

  public static DataTimeSlotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataTimeSlotMapper newInstance() {
    return new DataTimeSlotMapper();
  }

  /**
   * Loaded, and INSTANCE created, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DataTimeSlotMapper_Factory INSTANCE = new DataTimeSlotMapper_Factory();
  }
}
