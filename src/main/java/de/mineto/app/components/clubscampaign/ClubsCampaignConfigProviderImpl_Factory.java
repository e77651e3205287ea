/*
 * Supplies ClubsCampaignConfigProviderImpl objects to Dagger: get() and newInstance() build a new
 * one on each call with the no-argument constructor, while create() returns one shared factory.
 */
package de.mineto.app.components.clubscampaign;

import dagger.internal.Factory;

public final class ClubsCampaignConfigProviderImpl_Factory implements Factory<ClubsCampaignConfigProviderImpl> {
  @Override
  public ClubsCampaignConfigProviderImpl get() {
    return newInstance();
  }

  public static ClubsCampaignConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClubsCampaignConfigProviderImpl newInstance() {
    return new ClubsCampaignConfigProviderImpl();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ClubsCampaignConfigProviderImpl_Factory INSTANCE = new ClubsCampaignConfigProviderImpl_Factory();
  }
}
