package de.mineto.app.components.shop.checkout.confirmation.view;

import dagger.MembersInjector;

import de.mineto.app.components.shop.AppRatingControllerFactory;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter;
import de.mineto.app.config.ApplicationPreferences;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class CheckoutConfirmationFragment_MembersInjector implements MembersInjector<CheckoutConfirmationFragment> {
  private final Provider<CheckoutConfirmationPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<AppRatingControllerFactory> appRatingControllerFactoryProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public CheckoutConfirmationFragment_MembersInjector(
      Provider<CheckoutConfirmationPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<AppRatingControllerFactory> appRatingControllerFactoryProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.appRatingControllerFactoryProvider = appRatingControllerFactoryProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  /**
   * Returns a new injector holding the given providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<CheckoutConfirmationFragment> create(
      Provider<CheckoutConfirmationPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<AppRatingControllerFactory> appRatingControllerFactoryProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new CheckoutConfirmationFragment_MembersInjector(presenterProvider, snackUtilsProvider, appRatingControllerFactoryProvider, applicationPreferencesProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmationFragment instance) {
    // Fields are set in the order presenter, snack utils, rating factory, preferences. If a
    // provider throws, the earlier fields are already assigned and the later ones are left as they
    // were. Calling this twice overwrites every field with fresh provider values.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectAppRatingControllerFactory(instance, appRatingControllerFactoryProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
  }

  public static void injectPresenter(CheckoutConfirmationFragment instance,
      CheckoutConfirmationPresenter presenter) {
    // These direct field writes need the fragment's fields to be visible from this package. Making
    // any of them private breaks the matching assignment.
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(CheckoutConfirmationFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectAppRatingControllerFactory(CheckoutConfirmationFragment instance,
      AppRatingControllerFactory appRatingControllerFactory) {
    instance.appRatingControllerFactory = appRatingControllerFactory;
  }

  public static void injectApplicationPreferences(CheckoutConfirmationFragment instance,
      ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }
}
