/*
 * Supplies FirebaseUserActionsDelegate objects. get() resolves the FirebaseUserActions provider
 * and passes the result to the delegate's constructor through newInstance.
 */
package de.mineto.app.components.appindexing;

import com.google.firebase.appindexing.FirebaseUserActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseUserActionsDelegate_Factory
    implements Factory<FirebaseUserActionsDelegate> {
  private final Provider<FirebaseUserActions> firebaseUserActionsProvider;

  public FirebaseUserActionsDelegate_Factory(
      Provider<FirebaseUserActions> firebaseUserActionsProvider) {
    this.firebaseUserActionsProvider = firebaseUserActionsProvider;
  }

  @Override
  public FirebaseUserActionsDelegate get() {
    return newInstance(firebaseUserActionsProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored, not resolved, so
   * FirebaseUserActions is fetched only when get() runs.
   */
  public static FirebaseUserActionsDelegate_Factory create(
      Provider<FirebaseUserActions> firebaseUserActionsProvider) {
    return new FirebaseUserActionsDelegate_Factory(firebaseUserActionsProvider);
  }

  public static FirebaseUserActionsDelegate newInstance(
      FirebaseUserActions firebaseUserActions) {
    return new FirebaseUserActionsDelegate(firebaseUserActions);
  }
}
