/*
 * Fills the pushController field of an existing PushMessagingService. injectMembers takes the
 * controller from the stored provider, while the static injectPushController sets one that the
 * caller passes in.
 */
package de.mineto.app.components.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<PushController> pushControllerProvider;

  public PushMessagingService_MembersInjector(Provider<PushController> pushControllerProvider) {
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<PushController> pushControllerProvider) {
    return new PushMessagingService_MembersInjector(pushControllerProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectPushController(PushMessagingService instance,
      PushController pushController) {
    // Direct field write, so the field must stay visible within this package.
    instance.pushController = pushController;
  }
}
