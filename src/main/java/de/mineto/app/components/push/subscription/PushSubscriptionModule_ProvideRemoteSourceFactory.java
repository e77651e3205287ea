/*
 * Dagger factory that maps a NotificationRemoteSourceImpl to the NotificationRemoteSource
 * interface through PushSubscriptionModule.provideRemoteSource. Callers with a ready Impl use the
 * static method, while get() draws one from the stored provider first.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.data.push.repository.NotificationRemoteSource;

import javax.inject.Provider;

public final class PushSubscriptionModule_ProvideRemoteSourceFactory implements Factory<NotificationRemoteSource> {
  private final PushSubscriptionModule module;

  private final Provider<NotificationRemoteSourceImpl> remoteSourceProvider;

  public PushSubscriptionModule_ProvideRemoteSourceFactory(PushSubscriptionModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationRemoteSource get() {
    // The Impl is fetched from the provider on each call, so any sharing of remote sources depends
    // on that provider's scoping.
    return provideRemoteSource(module, remoteSourceProvider.get());
  }

  public static PushSubscriptionModule_ProvideRemoteSourceFactory create(
      PushSubscriptionModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    return new PushSubscriptionModule_ProvideRemoteSourceFactory(module, remoteSourceProvider);
  }

  public static NotificationRemoteSource provideRemoteSource(PushSubscriptionModule module,
      NotificationRemoteSourceImpl notificationRemoteSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // repository never gets a null remote source.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteSource(notificationRemoteSource));
  }
}
