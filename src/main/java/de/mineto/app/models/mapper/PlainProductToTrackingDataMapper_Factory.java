/*
 * Builds PlainProductToTrackingDataMapper objects around a mapper that turns
 * ParcelableViewProduct.ParcelableTrackingData into Product.ProductTrackingData. That mapper is
 * drawn from a provider kept since construction.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.Product;
import de.mineto.app.models.ParcelableViewProduct;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class PlainProductToTrackingDataMapper_Factory implements Factory<PlainProductToTrackingDataMapper> {
  /**
   * Read only inside get, so the wrapped mapper is not requested until an instance is built.
   */
  private final Provider<Mapper<ParcelableViewProduct.ParcelableTrackingData, Product.ProductTrackingData>> mapperProvider;

  public PlainProductToTrackingDataMapper_Factory(
      Provider<Mapper<ParcelableViewProduct.ParcelableTrackingData, Product.ProductTrackingData>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PlainProductToTrackingDataMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static PlainProductToTrackingDataMapper_Factory create(
      Provider<Mapper<ParcelableViewProduct.ParcelableTrackingData, Product.ProductTrackingData>> mapperProvider) {
    return new PlainProductToTrackingDataMapper_Factory(mapperProvider);
  }

  /**
   * Serves both get and callers that already hold the tracking-data mapper; each call builds a new
   * object.
   */
  public static PlainProductToTrackingDataMapper newInstance(
      Mapper<ParcelableViewProduct.ParcelableTrackingData, Product.ProductTrackingData> mapper) {
    return new PlainProductToTrackingDataMapper(mapper);
  }
}
