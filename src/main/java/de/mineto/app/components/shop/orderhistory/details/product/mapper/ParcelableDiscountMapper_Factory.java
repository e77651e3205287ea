/*
 * Supplies ParcelableDiscountMapper instances to Dagger. The mapper needs no dependencies, so one
 * shared factory object serves every request, and each get call still builds a new mapper through
 * newInstance.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

public final class ParcelableDiscountMapper_Factory implements Factory<ParcelableDiscountMapper> {
  @Override
  public ParcelableDiscountMapper get() {
    return newInstance();
  }

  public static ParcelableDiscountMapper_Factory create() {
    // The holder class is first loaded here, and Java class initialization creates INSTANCE
    // exactly once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableDiscountMapper newInstance() {
    return new ParcelableDiscountMapper();
  }

  private static final class InstanceHolder {
    private static final ParcelableDiscountMapper_Factory INSTANCE = new ParcelableDiscountMapper_Factory();
  }
}
