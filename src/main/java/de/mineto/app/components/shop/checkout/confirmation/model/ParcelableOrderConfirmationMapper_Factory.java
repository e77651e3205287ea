package de.mineto.app.components.shop.checkout.confirmation.model;

import dagger.internal.Factory;

public final class ParcelableOrderConfirmationMapper_Factory implements Factory<ParcelableOrderConfirmationMapper> {
  @Override
  public ParcelableOrderConfirmationMapper get() {
    // Each get() builds a new mapper, so sharing the factory does not mean sharing the mapper.
    return newInstance();
  }

  public static ParcelableOrderConfirmationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableOrderConfirmationMapper newInstance() {
    return new ParcelableOrderConfirmationMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ParcelableOrderConfirmationMapper_Factory INSTANCE = new ParcelableOrderConfirmationMapper_Factory();
  }
}
