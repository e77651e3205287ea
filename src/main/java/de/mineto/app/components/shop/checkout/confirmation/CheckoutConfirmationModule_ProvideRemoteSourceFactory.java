/*
 * Exposes the push notification remote source to the graph as the NotificationRemoteSource
 * interface, built from a NotificationRemoteSourceImpl that its provider supplies. get() fetches
 * the implementation and passes it to the module's provideRemoteSource. The static method serves
 * callers that hold the implementation already.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.data.push.repository.NotificationRemoteSource;

import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideRemoteSourceFactory implements Factory<NotificationRemoteSource> {
  private final CheckoutConfirmationModule module;

  /**
   * Supplier of the concrete remote source; the component passes one that builds it from the push
   * API and the token provider.
   */
  private final Provider<NotificationRemoteSourceImpl> remoteSourceProvider;

  public CheckoutConfirmationModule_ProvideRemoteSourceFactory(CheckoutConfirmationModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationRemoteSource get() {
    // A new call to the provider happens on every get(), so this factory keeps no instance of its
    // own.
    return provideRemoteSource(module, remoteSourceProvider.get());
  }

  public static CheckoutConfirmationModule_ProvideRemoteSourceFactory create(
      CheckoutConfirmationModule module,
      Provider<NotificationRemoteSourceImpl> remoteSourceProvider) {
    return new CheckoutConfirmationModule_ProvideRemoteSourceFactory(module, remoteSourceProvider);
  }

  public static NotificationRemoteSource provideRemoteSource(CheckoutConfirmationModule instance,
      NotificationRemoteSourceImpl remoteSource) {
    // Throws NullPointerException if the module's provideRemoteSource returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(remoteSource));
  }
}
