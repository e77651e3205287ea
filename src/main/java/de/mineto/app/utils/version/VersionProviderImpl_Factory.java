/*
 * Supplies the version provider for injection. get() pulls a FirebaseRemoteConfig from the stored
 * provider and hands it to newInstance, which wraps it in a new VersionProviderImpl each time.
 */
package de.mineto.app.utils.version;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionProviderImpl_Factory implements Factory<VersionProviderImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public VersionProviderImpl_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public VersionProviderImpl get() {
    // The config object goes straight through, and nothing here fetches or activates remote
    // values. Any readiness of that config has to be handled by the caller or by
    // VersionProviderImpl.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static VersionProviderImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new VersionProviderImpl_Factory(firebaseRemoteConfigProvider);
  }

  public static VersionProviderImpl newInstance(FirebaseRemoteConfig config) {
    return new VersionProviderImpl(config);
  }
}
