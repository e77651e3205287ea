/*
 * Supplies PresentationAdditionalMarketInformationMapper objects, which need no dependencies,
 * through one shared factory that holds no state and builds a new mapper on each get.
 */
package de.mineto.presentation.stationary.market.mapper;

import dagger.internal.Factory;

public final class PresentationAdditionalMarketInformationMapper_Factory implements Factory<PresentationAdditionalMarketInformationMapper> {
  @Override
  public PresentationAdditionalMarketInformationMapper get() {
    return newInstance();
  }

  public static PresentationAdditionalMarketInformationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationAdditionalMarketInformationMapper newInstance() {
    return new PresentationAdditionalMarketInformationMapper();
  }

  /**
   * The holder class is loaded only on the first create call, and the JVM's class initialization
   * rules make the single creation of INSTANCE thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final PresentationAdditionalMarketInformationMapper_Factory INSTANCE = new PresentationAdditionalMarketInformationMapper_Factory();
  }
}
