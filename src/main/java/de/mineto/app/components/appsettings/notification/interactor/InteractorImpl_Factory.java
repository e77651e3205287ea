/*
 * Builds InteractorImpl objects for Dagger from six providers: an Android Context, the push
 * controller, the subscribe and unsubscribe use cases, the push notification preferences and the
 * tracker. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() resolves all six in the order of InteractorImpl's constructor parameters and passes them
 * to the static newInstance, the one place the constructor is called. A change to that
 * constructor's parameters must therefore be mirrored in the fields, the constructor here, create
 * and newInstance.
 */
package de.mineto.app.components.appsettings.notification.interactor;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.components.push.PushController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

import javax.inject.Provider;

public final class InteractorImpl_Factory implements Factory<InteractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider;

  private final Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider;

  private final Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  public InteractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<PushController> pushControllerProvider,
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider,
      Provider<Tracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
    this.pushNotificationsPreferencesProvider = pushNotificationsPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InteractorImpl get() {
    // Providers are resolved left to right, so one that throws keeps the later ones from being
    // asked. Each call returns a new InteractorImpl.
    return newInstance(contextProvider.get(), pushControllerProvider.get(), subscribeUseCaseProvider.get(), unsubscribeUseCaseProvider.get(), pushNotificationsPreferencesProvider.get(), trackerProvider.get());
  }

  public static InteractorImpl_Factory create(Provider<Context> contextProvider,
      Provider<PushController> pushControllerProvider,
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider,
      Provider<Tracker> trackerProvider) {
    return new InteractorImpl_Factory(contextProvider, pushControllerProvider, subscribeUseCaseProvider, unsubscribeUseCaseProvider, pushNotificationsPreferencesProvider, trackerProvider);
  }

  /**
   * Lets other Dagger code build an InteractorImpl from values it has already resolved, without
   * going through providers.
   */
  public static InteractorImpl newInstance(Context context, PushController pushController,
      SubscribeToNotificationUseCase subscribeUseCase,
      UnsubscribeFromNotificationUseCase unsubscribeUseCase,
      PushNotificationsPreferences pushNotificationsPreferences, Tracker tracker) {
    return new InteractorImpl(context, pushController, subscribeUseCase, unsubscribeUseCase, pushNotificationsPreferences, tracker);
  }
}
