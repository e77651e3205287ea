/*
 * Creates GoogleSmartLockManager objects for Dagger, each bound to the Activity that the held
 * provider returns at the moment get() runs.
 */
package de.mineto.app.components.login;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSmartLockManager_Factory implements Factory<GoogleSmartLockManager> {
  private final Provider<Activity> activityProvider;

  public GoogleSmartLockManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleSmartLockManager get() {
    // The Activity is looked up here rather than in the constructor, so it is taken when a manager
    // is built, not when the factory is created.
    return newInstance(activityProvider.get());
  }

  public static GoogleSmartLockManager_Factory create(Provider<Activity> activityProvider) {
    return new GoogleSmartLockManager_Factory(activityProvider);
  }

  public static GoogleSmartLockManager newInstance(Activity activity) {
    return new GoogleSmartLockManager(activity);
  }
}
