/*
 * Builds a PushSubscriptionModelImpl from three providers: a PushController, a subscribe use case
 * and an unsubscribe use case. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the constructor directly. The static create stores the providers for
 * later lookups, and newInstance is the path to use when the three values are already at hand.
 */
package de.mineto.app.components.push.subscription.model;

import dagger.internal.Factory;

import de.mineto.app.components.push.PushController;
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

import javax.inject.Provider;

public final class PushSubscriptionModelImpl_Factory implements Factory<PushSubscriptionModelImpl> {
  private final Provider<PushController> pushControllerProvider;

  private final Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider;

  private final Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider;

  public PushSubscriptionModelImpl_Factory(Provider<PushController> pushControllerProvider,
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider) {
    this.pushControllerProvider = pushControllerProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
  }

  @Override
  public PushSubscriptionModelImpl get() {
    // Java evaluates the arguments left to right, so the push controller is fetched before the
    // subscribe and unsubscribe use cases; any provider that throws stops construction before the
    // later ones are asked.
    return newInstance(
        pushControllerProvider.get(), subscribeUseCaseProvider.get(), unsubscribeUseCaseProvider.get());
  }

  public static PushSubscriptionModelImpl_Factory create(
      Provider<PushController> pushControllerProvider,
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider) {
    return new PushSubscriptionModelImpl_Factory(
        pushControllerProvider, subscribeUseCaseProvider, unsubscribeUseCaseProvider);
  }

  public static PushSubscriptionModelImpl newInstance(PushController pushController,
      SubscribeToNotificationUseCase subscribeUseCase,
      UnsubscribeFromNotificationUseCase unsubscribeUseCase) {
    // The constructor argument order here must match PushSubscriptionModelImpl's constructor; the
    // two use-case types differ, so a swap would not compile.
    return new PushSubscriptionModelImpl(pushController, subscribeUseCase, unsubscribeUseCase);
  }
}
