/*
 * Supplies NutriscoreConfigProviderImpl objects, building a new one with the no-argument
 * constructor on each get() call.
 */
package de.mineto.app.components.nutriscorecampaign;

import dagger.internal.Factory;

public final class NutriscoreConfigProviderImpl_Factory implements Factory<NutriscoreConfigProviderImpl> {
  @Override
  public NutriscoreConfigProviderImpl get() {
    return newInstance();
  }

  public static NutriscoreConfigProviderImpl_Factory create() {
    // Every caller gets the one factory held by InstanceHolder, which the JVM creates once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static NutriscoreConfigProviderImpl newInstance() {
    return new NutriscoreConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final NutriscoreConfigProviderImpl_Factory INSTANCE = new NutriscoreConfigProviderImpl_Factory();
  }
}
