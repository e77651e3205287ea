/*
 * Binds the NotificationRepository interface to whatever the module's provideRepository returns
 * for a NotificationRepositoryImpl taken from its provider. create builds the factory, and each
 * get() asks the provider again, so whether the same repository instance comes back depends on
 * that provider.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.domain.push.repository.NotificationRepository;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationRepositoryImpl> repositoryProvider;

  public NotificationSettingsModule_ProvideRepositoryFactory(
      NotificationSettingsModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static NotificationSettingsModule_ProvideRepositoryFactory create(
      NotificationSettingsModule module,
      Provider<NotificationRepositoryImpl> repositoryProvider) {
    return new NotificationSettingsModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static NotificationRepository provideRepository(NotificationSettingsModule instance,
      NotificationRepositoryImpl repository) {
    // A null result from the module method is rejected by checkNotNullFromProvides, which throws
    // rather than let a null repository be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
