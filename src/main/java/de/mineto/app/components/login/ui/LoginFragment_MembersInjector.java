/*
 * Fills the injected fields of a LoginFragment with six collaborators: a custom-tabs manager, the
 * Smart Lock manager, snackbar helpers, a tracker, the user controller and a reCAPTCHA handler.
 * injectMembers pulls one value from each held provider and passes it to a static setter that
 * writes the matching field directly, so those fields must be reachable from this package and
 * cannot be private. The static setters can also be called on their own, for example to place test
 * doubles into a fragment.
 */
package de.mineto.app.components.login.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.user.UserController;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RecaptchaHandler> recaptchaHandlerProvider;

  /**
   * Providers are only stored here, so nothing is fetched until injectMembers runs.
   */
  public LoginFragment_MembersInjector(Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.userControllerProvider = userControllerProvider;
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    // Behaves like the constructor but returns the injector typed as the MembersInjector
    // interface, with a new injector on every call.
    return new LoginFragment_MembersInjector(customTabsManagerProvider, googleSmartLockManagerProvider, snackUtilsProvider, trackerProvider, userControllerProvider, recaptchaHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set in declaration order with one provider lookup each, so if a provider throws,
    // the fields already written stay set and the ones after it stay unset.
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectRecaptchaHandler(instance, recaptchaHandlerProvider.get());
  }

  public static void injectCustomTabsManager(LoginFragment instance,
      CustomTabsManager customTabsManager) {
    // The value is written without a null check, so a null argument leaves the fragment holding a
    // null manager.
    instance.customTabsManager = customTabsManager;
  }

  public static void injectGoogleSmartLockManager(LoginFragment instance,
      GoogleSmartLockManager googleSmartLockManager) {
    instance.googleSmartLockManager = googleSmartLockManager;
  }

  public static void injectSnackUtils(LoginFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(LoginFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserController(LoginFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectRecaptchaHandler(LoginFragment instance,
      RecaptchaHandler recaptchaHandler) {
    instance.recaptchaHandler = recaptchaHandler;
  }
}
