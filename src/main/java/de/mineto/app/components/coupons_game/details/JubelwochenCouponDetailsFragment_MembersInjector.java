/*
 * Fills the jubelwochenCampaignDataProvider field of a JubelwochenCouponDetailsFragment.
 * injectMembers takes one value from the stored provider and writes it through the static setter.
 * That setter can also be called directly with a value already in hand.
 */
package de.mineto.app.components.coupons_game.details;

import dagger.MembersInjector;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;

import javax.inject.Provider;

public final class JubelwochenCouponDetailsFragment_MembersInjector implements MembersInjector<JubelwochenCouponDetailsFragment> {
  private final Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider;

  public JubelwochenCouponDetailsFragment_MembersInjector(
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider) {
    this.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }

  public static MembersInjector<JubelwochenCouponDetailsFragment> create(
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider) {
    return new JubelwochenCouponDetailsFragment_MembersInjector(jubelwochenCampaignDataProvider);
  }

  @Override
  public void injectMembers(JubelwochenCouponDetailsFragment instance) {
    // The provider is asked on each injection, so each fragment gets whatever instance the
    // provider yields at that moment.
    injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider.get());
  }

  public static void injectJubelwochenCampaignDataProvider(JubelwochenCouponDetailsFragment instance,
      JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider) {
    // This is a plain field write with no null check, and it compiles only while the field is not
    // private.
    instance.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }
}
