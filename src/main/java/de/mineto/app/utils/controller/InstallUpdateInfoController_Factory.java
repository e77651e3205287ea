/*
 * Creates InstallUpdateInfoController objects for Dagger from a single ApplicationPreferences
 * provider. get() resolves the preferences on each call and delegates to newInstance, which
 * callers can also use directly when they already hold the preferences.
 */
package de.mineto.app.utils.controller;

import dagger.internal.Factory;

import de.mineto.app.config.ApplicationPreferences;

import javax.inject.Provider;

public final class InstallUpdateInfoController_Factory implements Factory<InstallUpdateInfoController> {
  private final Provider<ApplicationPreferences> prefsProvider;

  public InstallUpdateInfoController_Factory(Provider<ApplicationPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstallUpdateInfoController get() {
    // The provider is read again on every call rather than cached in the factory.
    return newInstance(prefsProvider.get());
  }

  public static InstallUpdateInfoController_Factory create(
      Provider<ApplicationPreferences> prefsProvider) {
    return new InstallUpdateInfoController_Factory(prefsProvider);
  }

  public static InstallUpdateInfoController newInstance(ApplicationPreferences prefs) {
    return new InstallUpdateInfoController(prefs);
  }
}
