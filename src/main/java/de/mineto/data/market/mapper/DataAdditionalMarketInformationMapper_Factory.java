/*
 * Supplies DataAdditionalMarketInformationMapper objects to a Dagger graph; the mapper takes no
 * dependencies, so a single stateless factory can serve every caller.
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

public final class DataAdditionalMarketInformationMapper_Factory
    implements Factory<DataAdditionalMarketInformationMapper> {
  @Override
  public DataAdditionalMarketInformationMapper get() {
    // Returns a fresh mapper on each call, never a cached one.
    return newInstance();
  }

  public static DataAdditionalMarketInformationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataAdditionalMarketInformationMapper newInstance() {
    return new DataAdditionalMarketInformationMapper();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, thread-safely, the first time create() touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final DataAdditionalMarketInformationMapper_Factory INSTANCE = new DataAdditionalMarketInformationMapper_Factory();
  }
}
