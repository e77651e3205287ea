/*
 * Dagger factory for OffersAppCampaignConfigProviderImpl, which needs no dependencies. create
 * always hands out the one shared factory held by InstanceHolder, while get still builds a new
 * provider object on every call.
 */
package de.mineto.app.components.stationary.appcampaign;

import dagger.internal.Factory;

public final class OffersAppCampaignConfigProviderImpl_Factory implements Factory<OffersAppCampaignConfigProviderImpl> {
  @Override
  public OffersAppCampaignConfigProviderImpl get() {
    return newInstance();
  }

  public static OffersAppCampaignConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersAppCampaignConfigProviderImpl newInstance() {
    return new OffersAppCampaignConfigProviderImpl();
  }

  /**
   * The nested holder class is initialized by the JVM on first access to INSTANCE, so the shared
   * factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final OffersAppCampaignConfigProviderImpl_Factory INSTANCE = new OffersAppCampaignConfigProviderImpl_Factory();
  }
}
