/*
 * Builds ParcelableLineItemMapper objects for Dagger. The factory stores only a Provider of
 * ParcelableProductMapper, and each get call resolves that Provider and passes the result to
 * newInstance, which calls the constructor.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParcelableLineItemMapper_Factory implements Factory<ParcelableLineItemMapper> {
  private final Provider<ParcelableProductMapper> productMapperProvider;

  public ParcelableLineItemMapper_Factory(Provider<ParcelableProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ParcelableLineItemMapper get() {
    // The product mapper is fetched on every call, so whether line item mappers share one product
    // mapper depends on how that Provider is bound.
    return newInstance(productMapperProvider.get());
  }

  public static ParcelableLineItemMapper_Factory create(
      Provider<ParcelableProductMapper> productMapperProvider) {
    return new ParcelableLineItemMapper_Factory(productMapperProvider);
  }

  /**
   * Public and static, so code that already holds a ParcelableProductMapper can build the line
   * item mapper without any Provider.
   */
  public static ParcelableLineItemMapper newInstance(ParcelableProductMapper productMapper) {
    return new ParcelableLineItemMapper(productMapper);
  }
}
