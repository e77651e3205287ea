/*
 * Dagger factory for PushController. get() pulls a PushApi and a PushRemoteMessageHandler from the
 * two providers and passes them to the constructor through newInstance.
 */
package de.mineto.app.components.push;

import dagger.internal.Factory;

import de.mineto.api.push.PushApi;

import javax.inject.Provider;

public final class PushController_Factory implements Factory<PushController> {
  private final Provider<PushApi> pushApiProvider;

  private final Provider<PushRemoteMessageHandler> pushRemoteMessageHandlerProvider;

  public PushController_Factory(Provider<PushApi> pushApiProvider,
      Provider<PushRemoteMessageHandler> pushRemoteMessageHandlerProvider) {
    this.pushApiProvider = pushApiProvider;
    this.pushRemoteMessageHandlerProvider = pushRemoteMessageHandlerProvider;
  }

  @Override
  public PushController get() {
    // Nothing is cached here, so every get() builds a new controller and asks both providers
    // again; any reuse depends on how the providers scope their values.
    return newInstance(pushApiProvider.get(), pushRemoteMessageHandlerProvider.get());
  }

  public static PushController_Factory create(Provider<PushApi> pushApiProvider,
      Provider<PushRemoteMessageHandler> pushRemoteMessageHandlerProvider) {
    return new PushController_Factory(pushApiProvider, pushRemoteMessageHandlerProvider);
  }

  public static PushController newInstance(PushApi pushApi,
      PushRemoteMessageHandler pushRemoteMessageHandler) {
    return new PushController(pushApi, pushRemoteMessageHandler);
  }
}
