/*
 * Builds ApiProductToPlainProductMapper objects from two mappers: one turning ApiProduct into
 * ParcelableViewProduct, and one turning ApiDiscount into OfferDuration. The providers are stored
 * at construction and are read only when get runs.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

import de.mineto.api.product.model.ApiDiscount;
import de.mineto.api.product.model.ApiProduct;
import de.mineto.app.models.OfferDuration;
import de.mineto.app.models.ParcelableViewProduct;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class ApiProductToPlainProductMapper_Factory implements Factory<ApiProductToPlainProductMapper> {
  /**
   * Source of the ApiProduct-to-ParcelableViewProduct mapper, which becomes the first constructor
   * argument.
   */
  private final Provider<Mapper<ApiProduct, ParcelableViewProduct>> viewProductMapperProvider;

  /**
   * Source of the ApiDiscount-to-OfferDuration mapper, which becomes the second argument.
   */
  private final Provider<Mapper<ApiDiscount, OfferDuration>> discountOfferMapperProvider;

  public ApiProductToPlainProductMapper_Factory(
      Provider<Mapper<ApiProduct, ParcelableViewProduct>> viewProductMapperProvider,
      Provider<Mapper<ApiDiscount, OfferDuration>> discountOfferMapperProvider) {
    this.viewProductMapperProvider = viewProductMapperProvider;
    this.discountOfferMapperProvider = discountOfferMapperProvider;
  }

  @Override
  public ApiProductToPlainProductMapper get() {
    // Both providers are queried on every call, view mapper first, and their results go straight
    // into a new mapper object.
    return newInstance(viewProductMapperProvider.get(), discountOfferMapperProvider.get());
  }

  public static ApiProductToPlainProductMapper_Factory create(
      Provider<Mapper<ApiProduct, ParcelableViewProduct>> viewProductMapperProvider,
      Provider<Mapper<ApiDiscount, OfferDuration>> discountOfferMapperProvider) {
    return new ApiProductToPlainProductMapper_Factory(viewProductMapperProvider, discountOfferMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build the object without providers; the argument
   * order matches the constructor.
   */
  public static ApiProductToPlainProductMapper newInstance(
      Mapper<ApiProduct, ParcelableViewProduct> viewProductMapper,
      Mapper<ApiDiscount, OfferDuration> discountOfferMapper) {
    return new ApiProductToPlainProductMapper(viewProductMapper, discountOfferMapper);
  }
}
