/*
 * Creates PresentationTrackingDataMapper objects, which take no dependencies. create() returns one
 * shared factory, and get() builds a new mapper on every call.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class PresentationTrackingDataMapper_Factory implements Factory<PresentationTrackingDataMapper> {
  @Override
  public PresentationTrackingDataMapper get() {
    return newInstance();
  }

  public static PresentationTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationTrackingDataMapper newInstance() {
    return new PresentationTrackingDataMapper();
  }

  /**
   * Class initialisation runs once, on first access, so exactly one factory exists.
   */
  private static final class InstanceHolder {
    private static final PresentationTrackingDataMapper_Factory INSTANCE = new PresentationTrackingDataMapper_Factory();
  }
}
