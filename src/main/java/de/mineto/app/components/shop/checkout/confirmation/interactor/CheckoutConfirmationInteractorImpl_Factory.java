/*
 * Builds CheckoutConfirmationInteractorImpl objects for Dagger. The constructor stores one
 * Provider per use case. Each get() call pulls a value from both providers and hands them to
 * newInstance, which calls the two-argument constructor. create is the static entry point that
 * wraps the providers. newInstance can be called directly when both use cases are already at hand.
 */
package de.mineto.app.components.shop.checkout.confirmation.interactor;

import dagger.internal.Factory;

import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

import javax.inject.Provider;

public final class CheckoutConfirmationInteractorImpl_Factory implements Factory<CheckoutConfirmationInteractorImpl> {
  private final Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider;

  private final Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider;

  public CheckoutConfirmationInteractorImpl_Factory(
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider) {
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
  }

  @Override
  public CheckoutConfirmationInteractorImpl get() {
    // The subscribe use case is fetched before the unsubscribe one. Whether each call yields a new
    // object or a shared one depends on the bound Provider, not on this class.
    return newInstance(subscribeUseCaseProvider.get(), unsubscribeUseCaseProvider.get());
  }

  public static CheckoutConfirmationInteractorImpl_Factory create(
      Provider<SubscribeToNotificationUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeFromNotificationUseCase> unsubscribeUseCaseProvider) {
    return new CheckoutConfirmationInteractorImpl_Factory(subscribeUseCaseProvider, unsubscribeUseCaseProvider);
  }

  public static CheckoutConfirmationInteractorImpl newInstance(
      SubscribeToNotificationUseCase subscribeUseCase,
      UnsubscribeFromNotificationUseCase unsubscribeUseCase) {
    return new CheckoutConfirmationInteractorImpl(subscribeUseCase, unsubscribeUseCase);
  }
}
