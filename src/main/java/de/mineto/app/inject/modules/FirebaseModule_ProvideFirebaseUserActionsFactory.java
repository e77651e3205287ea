/*
 * Supplies FirebaseUserActions to Dagger by asking the FirebaseModule instance it holds. get()
 * forwards to the static provideFirebaseUserActions, which calls the module and rejects a null
 * result.
 */
package de.mineto.app.inject.modules;

import com.google.firebase.appindexing.FirebaseUserActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseUserActionsFactory
    implements Factory<FirebaseUserActions> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseUserActionsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseUserActions get() {
    return provideFirebaseUserActions(module);
  }

  public static FirebaseModule_ProvideFirebaseUserActionsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseUserActionsFactory(module);
  }

  public static FirebaseUserActions provideFirebaseUserActions(FirebaseModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseUserActions());
  }
}
