/*
 * Factory that Dagger calls to obtain a PickupMarketDomainToUiMapper; the mapper takes no
 * dependencies, so get() simply constructs a new one each time.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class PickupMarketDomainToUiMapper_Factory implements Factory<PickupMarketDomainToUiMapper> {
  @Override
  public PickupMarketDomainToUiMapper get() {
    return newInstance();
  }

  public static PickupMarketDomainToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupMarketDomainToUiMapper newInstance() {
    return new PickupMarketDomainToUiMapper();
  }

  /**
   * Class initialization runs on first access, so INSTANCE only comes into being once create() is
   * called.
   */
  private static final class InstanceHolder {
    private static final PickupMarketDomainToUiMapper_Factory INSTANCE = new PickupMarketDomainToUiMapper_Factory();
  }
}
