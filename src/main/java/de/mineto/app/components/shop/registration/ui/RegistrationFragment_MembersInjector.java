/*
 * Fills the six dependency fields of a RegistrationFragment for Dagger field injection. One
 * Provider per dependency is stored at construction, through the constructor or create;
 * injectMembers then calls get() on each Provider in turn and passes the result to a static helper
 * that assigns the matching field on the fragment. The helpers are public and static, so other
 * code can set a single field without a full injection pass. Nothing here checks for null, so a
 * null value from a provider is stored as it comes.
 */
package de.mineto.app.components.shop.registration.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.config.HtmlPagePreferences;

import javax.inject.Provider;

/**
 * Holds no state beyond the six providers, so one injector can fill any number of fragments, and
 * each pass calls get() again on every provider.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<HtmlPagePreferences> htmlPagePreferencesProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<RecaptchaHandler> recaptchaHandlerProvider;

  /**
   * A null provider is accepted here and only fails with a NullPointerException when injectMembers
   * calls get() on it.
   */
  public RegistrationFragment_MembersInjector(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.authControllerProvider = authControllerProvider;
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.htmlPagePreferencesProvider = htmlPagePreferencesProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    return new RegistrationFragment_MembersInjector(adjustTrackerProvider, authControllerProvider, googleSmartLockManagerProvider, htmlPagePreferencesProvider, customTabsManagerProvider, recaptchaHandlerProvider);
  }

  /**
   * Assigns the fields one after another: if a provider's get() throws, the fields before it are
   * already set and those after it stay untouched, which leaves the fragment half injected.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    injectHtmlPagePreferences(instance, htmlPagePreferencesProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectRecaptchaHandler(instance, recaptchaHandlerProvider.get());
  }

  /**
   * Writes straight to the fragment's field, which therefore has to be visible from this package,
   * and any earlier value is overwritten.
   */
  public static void injectAdjustTracker(RegistrationFragment instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void injectAuthController(RegistrationFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectGoogleSmartLockManager(RegistrationFragment instance,
      GoogleSmartLockManager googleSmartLockManager) {
    instance.googleSmartLockManager = googleSmartLockManager;
  }

  public static void injectHtmlPagePreferences(RegistrationFragment instance,
      HtmlPagePreferences htmlPagePreferences) {
    instance.htmlPagePreferences = htmlPagePreferences;
  }

  public static void injectCustomTabsManager(RegistrationFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectRecaptchaHandler(RegistrationFragment instance,
      RecaptchaHandler recaptchaHandler) {
    instance.recaptchaHandler = recaptchaHandler;
  }
}
