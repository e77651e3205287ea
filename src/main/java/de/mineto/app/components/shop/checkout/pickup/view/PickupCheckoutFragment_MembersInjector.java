/*
 * Fills the presenter, boxFeeDialogHelper and customTabsManager fields of an existing
 * PickupCheckoutFragment. create builds an injector that holds three providers. injectMembers
 * reads each provider once and assigns the values through the static inject methods, which write
 * straight to the fragment's fields.
 */
package de.mineto.app.components.shop.checkout.pickup.view;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenter;
import de.mineto.app.components.shop.ui.BoxFeeDialogHelper;

import javax.inject.Provider;

/**
 * Works on a fragment that already exists rather than constructing one, so the three fields keep
 * whatever value they had until injectMembers has run.
 */
public final class PickupCheckoutFragment_MembersInjector implements MembersInjector<PickupCheckoutFragment> {
  private final Provider<PickupCheckoutPresenter> presenterProvider;

  private final Provider<BoxFeeDialogHelper> boxFeeDialogHelperProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public PickupCheckoutFragment_MembersInjector(Provider<PickupCheckoutPresenter> presenterProvider,
      Provider<BoxFeeDialogHelper> boxFeeDialogHelperProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.boxFeeDialogHelperProvider = boxFeeDialogHelperProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<PickupCheckoutFragment> create(
      Provider<PickupCheckoutPresenter> presenterProvider,
      Provider<BoxFeeDialogHelper> boxFeeDialogHelperProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new PickupCheckoutFragment_MembersInjector(presenterProvider, boxFeeDialogHelperProvider, customTabsManagerProvider);
  }

  /**
   * Assigns in a fixed order, presenter first. If a provider throws, the fields after it are left
   * untouched while those before it are already set.
   */
  @Override
  public void injectMembers(PickupCheckoutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBoxFeeDialogHelper(instance, boxFeeDialogHelperProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. Null is not
   * rejected and is stored as given.
   */
  public static void injectPresenter(PickupCheckoutFragment instance,
      PickupCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBoxFeeDialogHelper(PickupCheckoutFragment instance,
      BoxFeeDialogHelper boxFeeDialogHelper) {
    instance.boxFeeDialogHelper = boxFeeDialogHelper;
  }

  public static void injectCustomTabsManager(PickupCheckoutFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
