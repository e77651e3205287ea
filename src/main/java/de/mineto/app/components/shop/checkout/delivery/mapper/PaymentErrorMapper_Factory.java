/*
 * Supplies PaymentErrorMapper objects; get and newInstance each build a new mapper, while create
 * returns one shared factory.
 */
package de.mineto.app.components.shop.checkout.delivery.mapper;

import dagger.internal.Factory;

public final class PaymentErrorMapper_Factory implements Factory<PaymentErrorMapper> {
  @Override
  public PaymentErrorMapper get() {
    return newInstance();
  }

  public static PaymentErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentErrorMapper newInstance() {
    return new PaymentErrorMapper();
  }

  /**
   * The holder class is first loaded, and INSTANCE built, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PaymentErrorMapper_Factory INSTANCE = new PaymentErrorMapper_Factory();
  }
}
