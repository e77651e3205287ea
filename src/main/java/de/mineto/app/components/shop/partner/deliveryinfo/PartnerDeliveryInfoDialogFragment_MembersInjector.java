/*
 * Sets the presenter and shopPreferences fields of a PartnerDeliveryInfoDialogFragment.
 * injectMembers fetches both from the stored providers. The static injectPresenter and
 * injectShopPreferences let a component such as DaggerPartnerDeliveryInfoComponent set each field
 * with an object it built itself, without providers.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.MembersInjector;

import de.mineto.app.config.ShopPreferences;
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenter;

import javax.inject.Provider;

public final class PartnerDeliveryInfoDialogFragment_MembersInjector implements MembersInjector<PartnerDeliveryInfoDialogFragment> {
  private final Provider<PartnerDeliveryInfoPresenter> presenterProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  public PartnerDeliveryInfoDialogFragment_MembersInjector(
      Provider<PartnerDeliveryInfoPresenter> presenterProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  public static MembersInjector<PartnerDeliveryInfoDialogFragment> create(
      Provider<PartnerDeliveryInfoPresenter> presenterProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    return new PartnerDeliveryInfoDialogFragment_MembersInjector(presenterProvider, shopPreferencesProvider);
  }

  @Override
  public void injectMembers(PartnerDeliveryInfoDialogFragment instance) {
    // The presenter is set first, then shopPreferences, with one get() per provider on each
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectShopPreferences(instance, shopPreferencesProvider.get());
  }

  public static void injectPresenter(PartnerDeliveryInfoDialogFragment instance,
      PartnerDeliveryInfoPresenter presenter) {
    // These are plain field writes, so both fields must be non-private in the fragment class, and
    // a null value is stored as given.
    instance.presenter = presenter;
  }

  public static void injectShopPreferences(PartnerDeliveryInfoDialogFragment instance,
      ShopPreferences shopPreferences) {
    instance.shopPreferences = shopPreferences;
  }
}
