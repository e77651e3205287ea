/*
 * Dagger factory for WebCampaignConfigProviderImpl, which needs no dependencies. The factory
 * itself is a lazily created single instance, while each get builds a new provider.
 */
package de.mineto.app.components.webcampaign;

import dagger.internal.Factory;

public final class WebCampaignConfigProviderImpl_Factory implements Factory<WebCampaignConfigProviderImpl> {
  @Override
  public WebCampaignConfigProviderImpl get() {
    return newInstance();
  }

  public static WebCampaignConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebCampaignConfigProviderImpl newInstance() {
    return new WebCampaignConfigProviderImpl();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, and the JVM's class
   * initialization makes that creation happen exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final WebCampaignConfigProviderImpl_Factory INSTANCE = new WebCampaignConfigProviderImpl_Factory();
  }
}
