/*
 * Builds a FirebaseTracker from a Context: get() calls the stored Provider once and passes its
 * result to newInstance(), giving a new tracker per call.
 */
package de.mineto.app.components.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<Context> contextProvider;

  public FirebaseTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Same as calling the constructor; no factory instance is cached.
   */
  public static FirebaseTracker_Factory create(Provider<Context> contextProvider) {
    return new FirebaseTracker_Factory(contextProvider);
  }

  public static FirebaseTracker newInstance(Context context) {
    return new FirebaseTracker(context);
  }
}
