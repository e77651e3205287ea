/*
 * Builds ProductMapperAdapterFactory objects for Dagger from three javax.inject providers. The
 * constructor only stores the providers. get() asks each provider for a value and passes the three
 * values to newInstance, which calls the ProductMapperAdapterFactory constructor. create is the
 * static way to build this factory from providers, while newInstance serves callers that already
 * hold the formatter and both helpers.
 */
package de.mineto.app.components.productmapper;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.utils.ProductFormatter;

import javax.inject.Provider;

public final class ProductMapperAdapterFactory_Factory implements Factory<ProductMapperAdapterFactory> {
  private final Provider<ProductFormatter> productsFormatterProvider;

  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  private final Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider;

  public ProductMapperAdapterFactory_Factory(
      Provider<ProductFormatter> productsFormatterProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
    this.productsFormatterProvider = productsFormatterProvider;
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
    this.bulkyGoodsIconVisibilityHelperProvider = bulkyGoodsIconVisibilityHelperProvider;
  }

  @Override
  public ProductMapperAdapterFactory get() {
    // The providers are queried here rather than in the constructor, so each get() resolves its
    // dependencies anew. Because newInstance uses new, every call returns a distinct
    // ProductMapperAdapterFactory.
    return newInstance(
        productsFormatterProvider.get(),
        surchargeDialogHelperProvider.get(),
        bulkyGoodsIconVisibilityHelperProvider.get());
  }

  public static ProductMapperAdapterFactory_Factory create(
      Provider<ProductFormatter> productsFormatterProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
    return new ProductMapperAdapterFactory_Factory(
        productsFormatterProvider,
        surchargeDialogHelperProvider,
        bulkyGoodsIconVisibilityHelperProvider);
  }

  /**
   * The argument order is formatter, surcharge helper, then bulky-goods helper, and it must match
   * the ProductMapperAdapterFactory constructor that is called below.
   */
  public static ProductMapperAdapterFactory newInstance(
      ProductFormatter productsFormatter,
      SurchargeDialogHelper surchargeDialogHelper,
      BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper) {
    return new ProductMapperAdapterFactory(
        productsFormatter, surchargeDialogHelper, bulkyGoodsIconVisibilityHelper);
  }
}
