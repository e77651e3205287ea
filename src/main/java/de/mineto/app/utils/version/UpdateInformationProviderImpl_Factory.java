/*
 * Supplies the update-information provider for injection. get() asks the stored provider for a
 * VersionProvider and passes it to newInstance, so each call yields a new object that wraps
 * whatever version source the provider returns.
 */
package de.mineto.app.utils.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInformationProviderImpl_Factory
    implements Factory<UpdateInformationProviderImpl> {
  private final Provider<VersionProvider> versionProvider;

  public UpdateInformationProviderImpl_Factory(Provider<VersionProvider> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public UpdateInformationProviderImpl get() {
    // The VersionProvider is fetched at call time, not captured in the constructor, so this
    // factory does not decide whether it is shared.
    return newInstance(versionProvider.get());
  }

  public static UpdateInformationProviderImpl_Factory create(
      Provider<VersionProvider> versionProvider) {
    return new UpdateInformationProviderImpl_Factory(versionProvider);
  }

  public static UpdateInformationProviderImpl newInstance(VersionProvider provider) {
    return new UpdateInformationProviderImpl(provider);
  }
}
