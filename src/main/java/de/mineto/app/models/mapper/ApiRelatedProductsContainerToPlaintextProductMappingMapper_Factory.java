/*
 * Builds ApiRelatedProductsContainerToPlaintextProductMappingMapper objects from two mappers: one
 * from ApiPlaintextProduct to PlaintextProduct and one from ApiProduct to Product. The providers
 * are kept from construction and are read only when get runs, so neither mapper is requested
 * before an instance is built.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

import de.mineto.api.product.model.ApiProduct;
import de.mineto.app.api.models.ApiPlaintextProduct;
import de.mineto.app.components.productmapper.models.PlaintextProduct;
import de.mineto.app.models.Product;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class ApiRelatedProductsContainerToPlaintextProductMappingMapper_Factory implements Factory<ApiRelatedProductsContainerToPlaintextProductMappingMapper> {
  /**
   * Supplies the plaintext mapper, which is passed first to the constructor.
   */
  private final Provider<Mapper<ApiPlaintextProduct, PlaintextProduct>> plaintextProductMapperProvider;

  /**
   * Supplies the product mapper, which is passed second.
   */
  private final Provider<Mapper<ApiProduct, Product>> productMapperProvider;

  public ApiRelatedProductsContainerToPlaintextProductMappingMapper_Factory(
      Provider<Mapper<ApiPlaintextProduct, PlaintextProduct>> plaintextProductMapperProvider,
      Provider<Mapper<ApiProduct, Product>> productMapperProvider) {
    this.plaintextProductMapperProvider = plaintextProductMapperProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ApiRelatedProductsContainerToPlaintextProductMappingMapper get() {
    // Each call reads both providers in field order and returns a new mapper; nothing is cached
    // here.
    return newInstance(plaintextProductMapperProvider.get(), productMapperProvider.get());
  }

  public static ApiRelatedProductsContainerToPlaintextProductMappingMapper_Factory create(
      Provider<Mapper<ApiPlaintextProduct, PlaintextProduct>> plaintextProductMapperProvider,
      Provider<Mapper<ApiProduct, Product>> productMapperProvider) {
    return new ApiRelatedProductsContainerToPlaintextProductMappingMapper_Factory(plaintextProductMapperProvider, productMapperProvider);
  }

  /**
   * Offers a direct construction path for callers that already have both mappers; the parameter
   * order must match the constructor's.
   */
  public static ApiRelatedProductsContainerToPlaintextProductMappingMapper newInstance(
      Mapper<ApiPlaintextProduct, PlaintextProduct> plaintextProductMapper,
      Mapper<ApiProduct, Product> productMapper) {
    return new ApiRelatedProductsContainerToPlaintextProductMappingMapper(plaintextProductMapper, productMapper);
  }
}
