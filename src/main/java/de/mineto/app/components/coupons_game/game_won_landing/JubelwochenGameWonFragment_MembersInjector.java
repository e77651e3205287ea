/*
 * Sets the single campaign data field of an already constructed JubelwochenGameWonFragment: the
 * provider passed to the constructor or create is asked for a value with get() on each
 * injectMembers call, and the static setter writes that value straight into the fragment field.
 */
package de.mineto.app.components.coupons_game.game_won_landing;

import dagger.MembersInjector;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;

import javax.inject.Provider;

public final class JubelwochenGameWonFragment_MembersInjector implements MembersInjector<JubelwochenGameWonFragment> {
  private final Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider;

  public JubelwochenGameWonFragment_MembersInjector(
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider) {
    this.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }

  public static MembersInjector<JubelwochenGameWonFragment> create(
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider) {
    return new JubelwochenGameWonFragment_MembersInjector(jubelwochenCampaignDataProvider);
  }

  @Override
  public void injectMembers(JubelwochenGameWonFragment instance) {
    injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider.get());
  }

  public static void injectJubelwochenCampaignDataProvider(JubelwochenGameWonFragment instance,
      JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider) {
    // A null instance fails here with NullPointerException; the value itself is stored without any
    // null check.
    instance.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }
}
