/*
 * Builds a TrackingEventBuilderFactory around a TrackingManager: get() asks the stored Provider
 * once and passes the manager to newInstance(), which constructs a new builder factory on every
 * call.
 */
package de.mineto.app.components.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingEventBuilderFactory_Factory implements Factory<TrackingEventBuilderFactory> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public TrackingEventBuilderFactory_Factory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public TrackingEventBuilderFactory get() {
    // When the Provider is a TrackingManager_Factory, this also builds a new TrackingManager each
    // time.
    return newInstance(trackingManagerProvider.get());
  }

  public static TrackingEventBuilderFactory_Factory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new TrackingEventBuilderFactory_Factory(trackingManagerProvider);
  }

  public static TrackingEventBuilderFactory newInstance(TrackingManager trackingManager) {
    return new TrackingEventBuilderFactory(trackingManager);
  }
}
