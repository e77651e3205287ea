/*
 * Creates FirebaseFetchRegistryImpl objects from two stored providers: one for the
 * FirebaseRemoteConfig client and one for the set of FirebaseFetchListener objects. create() only
 * wraps the providers, so nothing is fetched until get() runs. get() then resolves both and passes
 * them in constructor order to newInstance, which callers holding real values can also use
 * directly.
 */
package de.mineto.app.bootstrap.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class FirebaseFetchRegistryImpl_Factory
    implements Factory<FirebaseFetchRegistryImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Set<FirebaseFetchListener>> listenersProvider;

  public FirebaseFetchRegistryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Set<FirebaseFetchListener>> listenersProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public FirebaseFetchRegistryImpl get() {
    // Providers are resolved left to right, remote config first and listeners second; newInstance
    // does no null checks of its own.
    return newInstance(firebaseRemoteConfigProvider.get(), listenersProvider.get());
  }

  public static FirebaseFetchRegistryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Set<FirebaseFetchListener>> listenersProvider) {
    return new FirebaseFetchRegistryImpl_Factory(firebaseRemoteConfigProvider, listenersProvider);
  }

  public static FirebaseFetchRegistryImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, Set<FirebaseFetchListener> listeners) {
    return new FirebaseFetchRegistryImpl(firebaseRemoteConfig, listeners);
  }
}
