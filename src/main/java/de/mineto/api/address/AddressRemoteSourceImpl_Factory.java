/*
 * Creates an AddressRemoteSourceImpl for Dagger from an AddressApi and an AuthProvider. The
 * factory holds only the two providers and reads neither until get() is called.
 */
package de.mineto.api.address;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;

import javax.inject.Provider;

public final class AddressRemoteSourceImpl_Factory implements Factory<AddressRemoteSourceImpl> {
  private final Provider<AddressApi> apiProvider;

  private final Provider<AuthProvider> authProvider;

  public AddressRemoteSourceImpl_Factory(Provider<AddressApi> apiProvider,
      Provider<AuthProvider> authProvider) {
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AddressRemoteSourceImpl get() {
    // Each call builds a new AddressRemoteSourceImpl, but the api and auth objects it receives are
    // whatever the providers return, so they are shared only if those providers are scoped.
    return newInstance(apiProvider.get(), authProvider.get());
  }

  public static AddressRemoteSourceImpl_Factory create(Provider<AddressApi> apiProvider,
      Provider<AuthProvider> authProvider) {
    return new AddressRemoteSourceImpl_Factory(apiProvider, authProvider);
  }

  public static AddressRemoteSourceImpl newInstance(AddressApi api, AuthProvider authProvider) {
    return new AddressRemoteSourceImpl(api, authProvider);
  }
}
