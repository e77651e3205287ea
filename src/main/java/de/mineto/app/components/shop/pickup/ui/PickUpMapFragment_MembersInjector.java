/*
 * Fills the two injectable fields of a PickUpMapFragment, the maps helper and the marker bitmap
 * provider, from stored providers. injectMembers resolves each provider once per call and assigns
 * the field through the static inject methods, which can also be called directly with ready
 * values. The fragment must already exist, because the fields are set after construction. They
 * remain null until injection has run.
 */
package de.mineto.app.components.shop.pickup.ui;

import dagger.MembersInjector;

import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.utils.GoogleMapsUtils;

import javax.inject.Provider;

public final class PickUpMapFragment_MembersInjector implements MembersInjector<PickUpMapFragment> {
  private final Provider<GoogleMapsUtils> googleMapsUtilsProvider;

  private final Provider<MarkerBitmapProvider> markerBitmapProvider;

  public PickUpMapFragment_MembersInjector(Provider<GoogleMapsUtils> googleMapsUtilsProvider,
      Provider<MarkerBitmapProvider> markerBitmapProvider) {
    this.googleMapsUtilsProvider = googleMapsUtilsProvider;
    this.markerBitmapProvider = markerBitmapProvider;
  }

  public static MembersInjector<PickUpMapFragment> create(
      Provider<GoogleMapsUtils> googleMapsUtilsProvider,
      Provider<MarkerBitmapProvider> markerBitmapProvider) {
    return new PickUpMapFragment_MembersInjector(googleMapsUtilsProvider, markerBitmapProvider);
  }

  @Override
  public void injectMembers(PickUpMapFragment instance) {
    // The fields are set in declaration order, and each provider is queried anew for every
    // fragment injected.
    injectGoogleMapsUtils(instance, googleMapsUtilsProvider.get());
    injectMarkerBitmapProvider(instance, markerBitmapProvider.get());
  }

  public static void injectGoogleMapsUtils(PickUpMapFragment instance,
      GoogleMapsUtils googleMapsUtils) {
    instance.googleMapsUtils = googleMapsUtils;
  }

  public static void injectMarkerBitmapProvider(PickUpMapFragment instance,
      MarkerBitmapProvider markerBitmapProvider) {
    instance.markerBitmapProvider = markerBitmapProvider;
  }
}
