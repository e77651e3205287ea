/*
 * Injects five collaborators into a FeedbackFragment's fields: a delegate handler, an email
 * controller, snackbar utilities, a tracker and a custom-tabs manager. The constructor or create()
 * stores one Provider per dependency without calling it. injectMembers() then asks each Provider
 * for a value in a fixed order and writes it through the static setters. Those setters can also be
 * called on their own to set a single field.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.email.EmailController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DelegateHandler> delegateHandlerProvider;

  private final Provider<EmailController> emailControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public FeedbackFragment_MembersInjector(Provider<DelegateHandler> delegateHandlerProvider,
      Provider<EmailController> emailControllerProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<Tracker> trackerProvider, Provider<CustomTabsManager> customTabsManagerProvider) {
    this.delegateHandlerProvider = delegateHandlerProvider;
    this.emailControllerProvider = emailControllerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DelegateHandler> delegateHandlerProvider,
      Provider<EmailController> emailControllerProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<Tracker> trackerProvider, Provider<CustomTabsManager> customTabsManagerProvider) {
    return new FeedbackFragment_MembersInjector(delegateHandlerProvider, emailControllerProvider, snackUtilsProvider, trackerProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Each get() runs at injection time, so whether the fragment receives a shared or a new object
    // is decided by that Provider, not by this class. A null Provider passed at construction fails
    // only here.
    injectDelegateHandler(instance, delegateHandlerProvider.get());
    injectEmailController(instance, emailControllerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields must be accessible
   * from this package. They do no null check and overwrite any earlier value.
   */
  public static void injectDelegateHandler(FeedbackFragment instance, DelegateHandler delegateHandler) {
    instance.delegateHandler = delegateHandler;
  }

  public static void injectEmailController(FeedbackFragment instance,
      EmailController emailController) {
    instance.emailController = emailController;
  }

  public static void injectSnackUtils(FeedbackFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(FeedbackFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCustomTabsManager(FeedbackFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
