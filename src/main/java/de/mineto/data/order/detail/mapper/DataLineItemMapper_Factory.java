/*
 * Builds DataLineItemMapper for Dagger around a DataProductMapper imported from the product mapper
 * package. The product mapper is fetched from its Provider inside get(), then passed to
 * newInstance().
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

import de.mineto.data.product.mapper.DataProductMapper;

import javax.inject.Provider;

public final class DataLineItemMapper_Factory implements Factory<DataLineItemMapper> {
  private final Provider<DataProductMapper> productMapperProvider;

  public DataLineItemMapper_Factory(Provider<DataProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public DataLineItemMapper get() {
    // The product mapper is resolved per call, so each DataLineItemMapper gets whatever the
    // provider returns then.
    return newInstance(productMapperProvider.get());
  }

  public static DataLineItemMapper_Factory create(
      Provider<DataProductMapper> productMapperProvider) {
    // Each call returns a new factory bound to this provider.
    return new DataLineItemMapper_Factory(productMapperProvider);
  }

  public static DataLineItemMapper newInstance(DataProductMapper productMapper) {
    return new DataLineItemMapper(productMapper);
  }
}
