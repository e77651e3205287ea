/*
 * Builds NotificationRemoteSourceImpl objects for Dagger from a PushApi provider and a
 * PushNotificationTokenProvider provider. get() queries the push API provider before the token
 * provider and hands both values to newInstance(), which calls the constructor.
 */
package de.mineto.api.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteSourceImpl_Factory implements Factory<NotificationRemoteSourceImpl> {
  private final Provider<PushApi> pushApiProvider;

  /**
   * Holds a Provider of the token provider, not the token provider itself; get() unwraps it once
   * for each source it builds.
   */
  private final Provider<PushNotificationTokenProvider> tokenProvider;

  public NotificationRemoteSourceImpl_Factory(Provider<PushApi> pushApiProvider,
      Provider<PushNotificationTokenProvider> tokenProvider) {
    this.pushApiProvider = pushApiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public NotificationRemoteSourceImpl get() {
    return newInstance(pushApiProvider.get(), tokenProvider.get());
  }

  public static NotificationRemoteSourceImpl_Factory create(Provider<PushApi> pushApiProvider,
      Provider<PushNotificationTokenProvider> tokenProvider) {
    return new NotificationRemoteSourceImpl_Factory(pushApiProvider, tokenProvider);
  }

  public static NotificationRemoteSourceImpl newInstance(PushApi pushApi,
      PushNotificationTokenProvider tokenProvider) {
    return new NotificationRemoteSourceImpl(pushApi, tokenProvider);
  }
}
