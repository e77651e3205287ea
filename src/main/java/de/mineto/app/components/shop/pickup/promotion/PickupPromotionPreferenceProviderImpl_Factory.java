/*
 * Supplies PickupPromotionPreferenceProviderImpl instances to Dagger through a factory that takes
 * no arguments. get and newInstance each build a new object, while create returns one shared
 * factory held in a lazily loaded nested holder class.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.internal.Factory;

public final class PickupPromotionPreferenceProviderImpl_Factory implements Factory<PickupPromotionPreferenceProviderImpl> {
  @Override
  public PickupPromotionPreferenceProviderImpl get() {
    return newInstance();
  }

  public static PickupPromotionPreferenceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupPromotionPreferenceProviderImpl newInstance() {
    return new PickupPromotionPreferenceProviderImpl();
  }

  private static final class InstanceHolder {
    private static final PickupPromotionPreferenceProviderImpl_Factory INSTANCE = new PickupPromotionPreferenceProviderImpl_Factory();
  }
}
