/*
 * Supplies JubelwochenCampaignPreferences to Dagger by passing the Context from its provider to
 * the constructor. get resolves the context anew on each call.
 */
package de.mineto.app.components.coupons_game.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JubelwochenCampaignPreferences_Factory implements Factory<JubelwochenCampaignPreferences> {
  private final Provider<Context> contextProvider;

  public JubelwochenCampaignPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JubelwochenCampaignPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static JubelwochenCampaignPreferences_Factory create(Provider<Context> contextProvider) {
    return new JubelwochenCampaignPreferences_Factory(contextProvider);
  }

  /**
   * get relies on this method, and it can also be called directly when a Context is already at
   * hand.
   */
  public static JubelwochenCampaignPreferences newInstance(Context context) {
    return new JubelwochenCampaignPreferences(context);
  }
}
