/*
 * Binds the AddressRemoteSource interface to an AddressRemoteSourceImpl by passing the
 * implementation through the module's provideRemoteSource. get pulls an implementation from the
 * provider on every call without caching; in the chooser component this factory is reached only
 * through the repository chain, which ends in a per-child cache.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.address.AddressRemoteSourceImpl;
import de.mineto.data.address.repository.AddressRemoteSource;

import javax.inject.Provider;

public final class DeliveryAddressChooserModule_ProvideRemoteSourceFactory implements Factory<AddressRemoteSource> {
  private final DeliveryAddressChooserModule module;

  private final Provider<AddressRemoteSourceImpl> sourceProvider;

  public DeliveryAddressChooserModule_ProvideRemoteSourceFactory(
      DeliveryAddressChooserModule module, Provider<AddressRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AddressRemoteSource get() {
    // The implementation is built before the module is called, so a failure anywhere in its chain
    // surfaces here first.
    return provideRemoteSource(module, sourceProvider.get());
  }

  public static DeliveryAddressChooserModule_ProvideRemoteSourceFactory create(
      DeliveryAddressChooserModule module, Provider<AddressRemoteSourceImpl> sourceProvider) {
    return new DeliveryAddressChooserModule_ProvideRemoteSourceFactory(module, sourceProvider);
  }

  public static AddressRemoteSource provideRemoteSource(DeliveryAddressChooserModule instance,
      AddressRemoteSourceImpl source) {
    // A null from the module raises NullPointerException instead of reaching the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(source));
  }
}
