/*
 * Builds NotificationRepositoryImpl from a single provider of NotificationRemoteSource. The
 * provider is kept and read only when get() is called. Each call then passes the obtained source
 * to newInstance and returns a new repository.
 */
package de.mineto.data.push.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationRemoteSource> remoteSourceProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationRemoteSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Whatever object the provider returns is handed to the constructor as is.
    return newInstance(remoteSourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationRemoteSource> remoteSourceProvider) {
    return new NotificationRepositoryImpl_Factory(remoteSourceProvider);
  }

  public static NotificationRepositoryImpl newInstance(
      NotificationRemoteSource remoteSource) {
    return new NotificationRepositoryImpl(remoteSource);
  }
}
