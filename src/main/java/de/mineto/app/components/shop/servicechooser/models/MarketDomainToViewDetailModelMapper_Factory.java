/*
 * Gives Dagger a factory without state for MarketDomainToViewDetailModelMapper; each get()
 * constructs a new mapper through newInstance(), while create() always returns the same factory
 * object.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class MarketDomainToViewDetailModelMapper_Factory implements Factory<MarketDomainToViewDetailModelMapper> {
  @Override
  public MarketDomainToViewDetailModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder; the factory keeps no fields, so one copy
   * serves every caller.
   */
  public static MarketDomainToViewDetailModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketDomainToViewDetailModelMapper newInstance() {
    return new MarketDomainToViewDetailModelMapper();
  }

  private static final class InstanceHolder {
    private static final MarketDomainToViewDetailModelMapper_Factory INSTANCE = new MarketDomainToViewDetailModelMapper_Factory();
  }
}
