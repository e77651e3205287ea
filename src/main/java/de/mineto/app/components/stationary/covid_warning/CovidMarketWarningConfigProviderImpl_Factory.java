/*
 * Dagger factory for CovidMarketWarningConfigProviderImpl, a type with no constructor arguments.
 * create returns a single shared factory from InstanceHolder, but each get or newInstance call
 * constructs a fresh config provider.
 */
package de.mineto.app.components.stationary.covid_warning;

import dagger.internal.Factory;

public final class CovidMarketWarningConfigProviderImpl_Factory implements Factory<CovidMarketWarningConfigProviderImpl> {
  @Override
  public CovidMarketWarningConfigProviderImpl get() {
    return newInstance();
  }

  public static CovidMarketWarningConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CovidMarketWarningConfigProviderImpl newInstance() {
    return new CovidMarketWarningConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CovidMarketWarningConfigProviderImpl_Factory INSTANCE = new CovidMarketWarningConfigProviderImpl_Factory();
  }
}
