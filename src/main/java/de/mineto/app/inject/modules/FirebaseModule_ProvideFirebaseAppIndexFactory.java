/*
 * Exposes the FirebaseAppIndex returned by FirebaseModule as a Dagger factory; each get() calls
 * the module again without caching.
 */
package de.mineto.app.inject.modules;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseAppIndexFactory implements Factory<FirebaseAppIndex> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAppIndexFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAppIndex get() {
    return provideFirebaseAppIndex(module);
  }

  public static FirebaseModule_ProvideFirebaseAppIndexFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAppIndexFactory(module);
  }

  public static FirebaseAppIndex provideFirebaseAppIndex(FirebaseModule instance) {
    // A null from the module raises a NullPointerException here, so injected app-index references
    // are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAppIndex());
  }
}
