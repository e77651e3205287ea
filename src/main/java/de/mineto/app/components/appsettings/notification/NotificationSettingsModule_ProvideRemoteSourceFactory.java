/*
 * Supplies a NotificationRemoteSource to Dagger by taking a NotificationRemoteSourceImpl from its
 * provider and handing it to the module's provideRemoteSource method. get() fetches that
 * dependency again on each call and goes through the static provideRemoteSource, so other Dagger
 * code can use the same path without building a factory.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.data.push.repository.NotificationRemoteSource;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideRemoteSourceFactory implements Factory<NotificationRemoteSource> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationRemoteSourceImpl> remoteSourceProvider;

  public NotificationSettingsModule_ProvideRemoteSourceFactory(
      NotificationSettingsModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationRemoteSource get() {
    return provideRemoteSource(module, remoteSourceProvider.get());
  }

  public static NotificationSettingsModule_ProvideRemoteSourceFactory create(
      NotificationSettingsModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    return new NotificationSettingsModule_ProvideRemoteSourceFactory(module, remoteSourceProvider);
  }

  public static NotificationRemoteSource provideRemoteSource(NotificationSettingsModule instance,
      NotificationRemoteSourceImpl remoteSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here at injection time instead of later at the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(remoteSource));
  }
}
