/*
 * Builds a TrackerImpl from a TrackingEventBuilderFactory and a TrackingObjectFactory. get() asks
 * both Providers, the event-builder factory first, and hands the results to newInstance(). When
 * those Providers are TrackingEventBuilderFactory_Factory and TrackingObjectFactory_Factory, one
 * get() here builds the whole chain, including a TrackingManager with its AdobeTracker and
 * FirebaseTracker, unless those Providers reuse instances.
 */
package de.mineto.app.components.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerImpl_Factory implements Factory<TrackerImpl> {
  private final Provider<TrackingEventBuilderFactory> trackingEventBuilderFactoryProvider;

  private final Provider<TrackingObjectFactory> trackingObjectFactoryProvider;

  public TrackerImpl_Factory(
      Provider<TrackingEventBuilderFactory> trackingEventBuilderFactoryProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider) {
    this.trackingEventBuilderFactoryProvider = trackingEventBuilderFactoryProvider;
    this.trackingObjectFactoryProvider = trackingObjectFactoryProvider;
  }

  @Override
  public TrackerImpl get() {
    return newInstance(trackingEventBuilderFactoryProvider.get(), trackingObjectFactoryProvider.get());
  }

  public static TrackerImpl_Factory create(
      Provider<TrackingEventBuilderFactory> trackingEventBuilderFactoryProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider) {
    return new TrackerImpl_Factory(trackingEventBuilderFactoryProvider, trackingObjectFactoryProvider);
  }

  /**
   * Takes ready-built values, so no Provider is involved.
   */
  public static TrackerImpl newInstance(
      TrackingEventBuilderFactory trackingEventBuilderFactory,
      TrackingObjectFactory trackingObjectFactory) {
    return new TrackerImpl(trackingEventBuilderFactory, trackingObjectFactory);
  }
}
