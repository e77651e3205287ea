/*
 * Supplies the address repository for injection. get() takes an AddressRemoteSource from the
 * stored provider and passes it to newInstance, so each call builds a new repository around
 * whatever source that provider returns.
 */
package de.mineto.data.address.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressRemoteSource> remoteSourceProvider;

  public AddressRepositoryImpl_Factory(Provider<AddressRemoteSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<AddressRemoteSource> remoteSourceProvider) {
    return new AddressRepositoryImpl_Factory(remoteSourceProvider);
  }

  /**
   * Static builder that skips the provider. Callers such as tests can pass a source directly.
   */
  public static AddressRepositoryImpl newInstance(AddressRemoteSource source) {
    return new AddressRepositoryImpl(source);
  }
}
