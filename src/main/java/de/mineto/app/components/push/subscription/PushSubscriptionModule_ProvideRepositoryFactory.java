/*
 * Supplies the NotificationRepository binding by taking a NotificationRepositoryImpl from a
 * Provider and passing it through the module's provideRepository method, so code that depends on
 * the interface gets whatever object the module returns. Each get call asks the provider for a
 * value, and the provider decides whether that value is new or shared. The static create method
 * pairs a module with a provider, and the static provideRepository does the actual delegation.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.domain.push.repository.NotificationRepository;

import javax.inject.Provider;

public final class PushSubscriptionModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final PushSubscriptionModule module;

  private final Provider<NotificationRepositoryImpl> repositoryProvider;

  public PushSubscriptionModule_ProvideRepositoryFactory(PushSubscriptionModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static PushSubscriptionModule_ProvideRepositoryFactory create(PushSubscriptionModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    return new PushSubscriptionModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static NotificationRepository provideRepository(PushSubscriptionModule module,
      NotificationRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(repository));
  }
}
