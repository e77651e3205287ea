package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

public final class ParcelableRawValuesMapper_Factory implements Factory<ParcelableRawValuesMapper> {
  @Override
  public ParcelableRawValuesMapper get() {
    return newInstance();
  }

  public static ParcelableRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableRawValuesMapper newInstance() {
    return new ParcelableRawValuesMapper();
  }

  /**
   * The holder class creates the shared factory on first use. Every create() returns it, yet each
   * get() builds a new mapper.
   */
  private static final class InstanceHolder {
    private static final ParcelableRawValuesMapper_Factory INSTANCE = new ParcelableRawValuesMapper_Factory();
  }
}
