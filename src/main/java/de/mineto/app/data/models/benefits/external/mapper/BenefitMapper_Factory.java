/*
 * Dagger factory for BenefitMapper, which takes no dependencies; get() returns a new mapper on
 * each call.
 */
package de.mineto.app.data.models.benefits.external.mapper;

import dagger.internal.Factory;

public final class BenefitMapper_Factory implements Factory<BenefitMapper> {
  @Override
  public BenefitMapper get() {
    return newInstance();
  }

  public static BenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitMapper newInstance() {
    return new BenefitMapper();
  }

  /**
   * Holder idiom: the single factory is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final BenefitMapper_Factory INSTANCE = new BenefitMapper_Factory();
  }
}
