/*
 * Supplies EasterCampaignPreferences to Dagger by resolving an Android Context from its provider
 * and passing it to the constructor. Each get call creates a new preferences object.
 */
package de.mineto.app.components.easter_campaign.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasterCampaignPreferences_Factory
    implements Factory<EasterCampaignPreferences> {
  private final Provider<Context> contextProvider;

  public EasterCampaignPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EasterCampaignPreferences get() {
    // The Context is fetched on every call, so the factory keeps a reference to the provider, not
    // to a Context.
    return newInstance(contextProvider.get());
  }

  public static EasterCampaignPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new EasterCampaignPreferences_Factory(contextProvider);
  }

  /**
   * Static entry point for building the preferences object directly from a Context the caller
   * already has.
   */
  public static EasterCampaignPreferences newInstance(Context context) {
    return new EasterCampaignPreferences(context);
  }
}
