/*
 * Builds AppRatingControllerFactory objects for Dagger, handing each one an EmailController and a
 * Tracker taken from providers.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import de.mineto.app.components.email.EmailController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class AppRatingControllerFactory_Factory implements Factory<AppRatingControllerFactory> {
  private final Provider<EmailController> emailControllerProvider;

  private final Provider<Tracker> trackerProvider;

  public AppRatingControllerFactory_Factory(Provider<EmailController> emailControllerProvider,
      Provider<Tracker> trackerProvider) {
    this.emailControllerProvider = emailControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Pulls both dependencies when called, email controller first, and returns a new
   * AppRatingControllerFactory each time; any caching comes from the providers' bindings.
   */
  @Override
  public AppRatingControllerFactory get() {
    return newInstance(emailControllerProvider.get(), trackerProvider.get());
  }

  public static AppRatingControllerFactory_Factory create(
      Provider<EmailController> emailControllerProvider, Provider<Tracker> trackerProvider) {
    return new AppRatingControllerFactory_Factory(emailControllerProvider, trackerProvider);
  }

  /**
   * The argument order mirrors the AppRatingControllerFactory constructor, so reordering that
   * constructor means changing this call and get together.
   */
  public static AppRatingControllerFactory newInstance(EmailController emailController,
      Tracker tracker) {
    return new AppRatingControllerFactory(emailController, tracker);
  }
}
