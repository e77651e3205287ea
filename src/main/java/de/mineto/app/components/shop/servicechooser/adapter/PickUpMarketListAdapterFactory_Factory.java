/*
 * Produces PickUpMarketListAdapterFactory instances for Dagger. The held MarkerBitmapProvider
 * provider is queried on every get() and its result goes to newInstance, so no adapter factory is
 * cached here. create() wraps a provider without calling it, and newInstance() builds one from an
 * existing MarkerBitmapProvider.
 */
package de.mineto.app.components.shop.servicechooser.adapter;

import dagger.internal.Factory;

import de.mineto.app.components.market.details.MarkerBitmapProvider;

import javax.inject.Provider;

public final class PickUpMarketListAdapterFactory_Factory
    implements Factory<PickUpMarketListAdapterFactory> {
  private final Provider<MarkerBitmapProvider> markerBitmapProvider;

  public PickUpMarketListAdapterFactory_Factory(
      Provider<MarkerBitmapProvider> markerBitmapProvider) {
    this.markerBitmapProvider = markerBitmapProvider;
  }

  @Override
  public PickUpMarketListAdapterFactory get() {
    return newInstance(markerBitmapProvider.get());
  }

  public static PickUpMarketListAdapterFactory_Factory create(
      Provider<MarkerBitmapProvider> markerBitmapProvider) {
    return new PickUpMarketListAdapterFactory_Factory(markerBitmapProvider);
  }

  public static PickUpMarketListAdapterFactory newInstance(MarkerBitmapProvider markerBitmapProvider) {
    return new PickUpMarketListAdapterFactory(markerBitmapProvider);
  }
}
