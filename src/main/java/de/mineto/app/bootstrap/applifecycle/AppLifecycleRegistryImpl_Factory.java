/*
 * Builds AppLifecycleRegistryImpl objects from a Provider of the AppLifecycleObserver set. get()
 * resolves that provider on each call, so whether the same set is reused depends on how the
 * provider is scoped. newInstance takes the set directly, for callers that already hold it.
 */
package de.mineto.app.bootstrap.applifecycle;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppLifecycleRegistryImpl_Factory implements Factory<AppLifecycleRegistryImpl> {
  private final Provider<Set<AppLifecycleObserver>> appProcessObserversProvider;

  public AppLifecycleRegistryImpl_Factory(
      Provider<Set<AppLifecycleObserver>> appProcessObserversProvider) {
    this.appProcessObserversProvider = appProcessObserversProvider;
  }

  @Override
  public AppLifecycleRegistryImpl get() {
    // Each call makes a new registry; no instance is cached in the factory.
    return newInstance(appProcessObserversProvider.get());
  }

  public static AppLifecycleRegistryImpl_Factory create(
      Provider<Set<AppLifecycleObserver>> appProcessObserversProvider) {
    return new AppLifecycleRegistryImpl_Factory(appProcessObserversProvider);
  }

  public static AppLifecycleRegistryImpl newInstance(
      Set<AppLifecycleObserver> appProcessObservers) {
    return new AppLifecycleRegistryImpl(appProcessObservers);
  }
}
