/*
 * Turns a NotificationRepositoryImpl from its provider into the domain NotificationRepository
 * through the module's provideRepository method. get() supplies the implementation on demand. The
 * component wraps this factory in a caching provider, so the repository is built once per
 * component.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.domain.push.repository.NotificationRepository;

import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final CheckoutConfirmationModule module;

  /**
   * Provider of the data-layer repository; it in turn depends on the remote source chain.
   */
  private final Provider<NotificationRepositoryImpl> repositoryProvider;

  public CheckoutConfirmationModule_ProvideRepositoryFactory(CheckoutConfirmationModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Creates nothing itself; each call is only as fresh as the provider and the module make it.
    return provideRepository(module, repositoryProvider.get());
  }

  public static CheckoutConfirmationModule_ProvideRepositoryFactory create(
      CheckoutConfirmationModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    return new CheckoutConfirmationModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static NotificationRepository provideRepository(CheckoutConfirmationModule instance,
      NotificationRepositoryImpl repository) {
    // A null repository from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
