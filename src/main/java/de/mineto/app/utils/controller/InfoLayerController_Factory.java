/*
 * Supplies InfoLayerController instances for Dagger, pairing an InstallUpdateInfoController with
 * the info-layer preferences and a Tracker. get() asks each provider once per call and passes the
 * results through newInstance, so two calls give two separate controllers even when the providers
 * hand back shared values.
 */
package de.mineto.app.utils.controller;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.InfoLayerPreferences;

import javax.inject.Provider;

public final class InfoLayerController_Factory implements Factory<InfoLayerController> {
  /**
   * Holds a provider rather than a controller, so each get() may receive a different
   * InstallUpdateInfoController; InstallUpdateInfoController_Factory in this package is one way
   * such controllers are built from preferences.
   */
  private final Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider;

  private final Provider<InfoLayerPreferences> prefsProvider;

  private final Provider<Tracker> trackerProvider;

  public InfoLayerController_Factory(
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<InfoLayerPreferences> prefsProvider, Provider<Tracker> trackerProvider) {
    this.installUpdateInfoControllerProvider = installUpdateInfoControllerProvider;
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InfoLayerController get() {
    return newInstance(installUpdateInfoControllerProvider.get(), prefsProvider.get(), trackerProvider.get());
  }

  public static InfoLayerController_Factory create(
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<InfoLayerPreferences> prefsProvider, Provider<Tracker> trackerProvider) {
    return new InfoLayerController_Factory(installUpdateInfoControllerProvider, prefsProvider, trackerProvider);
  }

  public static InfoLayerController newInstance(InstallUpdateInfoController installUpdateInfoController,
      InfoLayerPreferences prefs, Tracker tracker) {
    return new InfoLayerController(installUpdateInfoController, prefs, tracker);
  }
}
