/*
 * Builds CrashlyticsKeyLogger objects for Dagger from the CrashlyticsManager that
 * crashlyticsManagerProvider returns.
 */
package de.mineto.app.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsKeyLogger_Factory implements Factory<CrashlyticsKeyLogger> {
  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public CrashlyticsKeyLogger_Factory(Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public CrashlyticsKeyLogger get() {
    return newInstance(crashlyticsManagerProvider.get());
  }

  public static CrashlyticsKeyLogger_Factory create(
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new CrashlyticsKeyLogger_Factory(crashlyticsManagerProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the module-backed factories. The
   * factory keeps nothing, so each get() yields a new CrashlyticsKeyLogger.
   */
  public static CrashlyticsKeyLogger newInstance(CrashlyticsManager crashlyticsManager) {
    return new CrashlyticsKeyLogger(crashlyticsManager);
  }
}
