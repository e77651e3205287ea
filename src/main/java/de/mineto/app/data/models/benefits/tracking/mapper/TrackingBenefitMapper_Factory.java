/*
 * Dagger factory for TrackingBenefitMapper, which takes no dependencies; get() builds a new mapper
 * on every call.
 */
package de.mineto.app.data.models.benefits.tracking.mapper;

import dagger.internal.Factory;

public final class TrackingBenefitMapper_Factory implements Factory<TrackingBenefitMapper> {
  @Override
  public TrackingBenefitMapper get() {
    return newInstance();
  }

  public static TrackingBenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingBenefitMapper newInstance() {
    return new TrackingBenefitMapper();
  }

  /**
   * The JVM initializes this holder lazily and once, so create() shares one factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final TrackingBenefitMapper_Factory INSTANCE = new TrackingBenefitMapper_Factory();
  }
}
