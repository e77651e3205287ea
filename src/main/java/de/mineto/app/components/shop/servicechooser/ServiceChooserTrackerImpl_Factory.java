/*
 * Builds ServiceChooserTrackerImpl objects for Dagger from two providers, one for Tracker and one
 * for CrashlyticsKeyLogger. get() asks each provider for a value, tracker first, and hands both to
 * newInstance, so each call yields a new tracker holding whatever instances the providers return.
 * create() only stores the providers, and nothing is fetched until get() runs.
 */
package de.mineto.app.components.shop.servicechooser;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.log.CrashlyticsKeyLogger;

import javax.inject.Provider;

public final class ServiceChooserTrackerImpl_Factory implements Factory<ServiceChooserTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider;

  public ServiceChooserTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider) {
    this.trackerProvider = trackerProvider;
    this.crashlyticsKeyLoggerProvider = crashlyticsKeyLoggerProvider;
  }

  @Override
  public ServiceChooserTrackerImpl get() {
    return newInstance(trackerProvider.get(), crashlyticsKeyLoggerProvider.get());
  }

  public static ServiceChooserTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider) {
    return new ServiceChooserTrackerImpl_Factory(trackerProvider, crashlyticsKeyLoggerProvider);
  }

  public static ServiceChooserTrackerImpl newInstance(Tracker tracker,
      CrashlyticsKeyLogger crashlyticsKeyLogger) {
    return new ServiceChooserTrackerImpl(tracker, crashlyticsKeyLogger);
  }
}
