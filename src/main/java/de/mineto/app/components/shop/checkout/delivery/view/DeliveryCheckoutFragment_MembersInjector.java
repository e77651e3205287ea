/*
 * Fills the presenter, snack helper and surcharge dialog helper fields of an existing
 * DeliveryCheckoutFragment. injectMembers reads each provider once and writes the value straight
 * into the fragment's field through a static inject method, presenter first, then SnackUtils, then
 * SurchargeDialogHelper. Because the assignments are direct field writes, those fields must be
 * non-private and visible from this package. The fields are set only after the fragment exists, so
 * they hold nothing until injectMembers runs.
 */
package de.mineto.app.components.shop.checkout.delivery.view;

import dagger.MembersInjector;

import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenter;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class DeliveryCheckoutFragment_MembersInjector
    implements MembersInjector<DeliveryCheckoutFragment> {
  private final Provider<DeliveryCheckoutPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  public DeliveryCheckoutFragment_MembersInjector(
      Provider<DeliveryCheckoutPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<DeliveryCheckoutFragment> create(
      Provider<DeliveryCheckoutPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider) {
    return new DeliveryCheckoutFragment_MembersInjector(
        presenterProvider, snackUtilsProvider, surchargeDialogHelperProvider);
  }

  @Override
  public void injectMembers(DeliveryCheckoutFragment instance) {
    // Each provider is called again on every injectMembers call, so injecting the same fragment
    // twice replaces all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectSurchargeDialogHelper(instance, surchargeDialogHelperProvider.get());
  }

  /**
   * Each static setter writes one field, letting a caller set a single dependency without going
   * through the providers.
   */
  public static void injectPresenter(
      DeliveryCheckoutFragment instance, DeliveryCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(DeliveryCheckoutFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectSurchargeDialogHelper(
      DeliveryCheckoutFragment instance, SurchargeDialogHelper surchargeDialogHelper) {
    instance.surchargeDialogHelper = surchargeDialogHelper;
  }
}
