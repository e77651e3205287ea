/*
 * Supplies OfferSearchToLegacyMapper instances, which combine four mappers from this package:
 * category, offer, duration and handout. The factory keeps one provider for each and, on every
 * get, resolves all four and passes them to newInstance in constructor order. If the offer
 * provider is an OfferMapper_Factory, one get here also builds that mapper's three inner mappers,
 * so a single request can create a small tree of objects.
 */
package de.mineto.app.components.products.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferSearchToLegacyMapper_Factory implements Factory<OfferSearchToLegacyMapper> {
  private final Provider<OfferCategoryMapper> categoryMapperProvider;

  private final Provider<OfferMapper> offerMapperProvider;

  private final Provider<OfferDurationMapper> offerDurationMapperProvider;

  private final Provider<HandoutMapper> handoutMapperProvider;

  public OfferSearchToLegacyMapper_Factory(Provider<OfferCategoryMapper> categoryMapperProvider,
      Provider<OfferMapper> offerMapperProvider,
      Provider<OfferDurationMapper> offerDurationMapperProvider,
      Provider<HandoutMapper> handoutMapperProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.offerDurationMapperProvider = offerDurationMapperProvider;
    this.handoutMapperProvider = handoutMapperProvider;
  }

  @Override
  public OfferSearchToLegacyMapper get() {
    // Argument order must match the constructor's category, offer, duration and handout
    // parameters; all four types differ, so a swap fails to compile rather than misbehaving at run
    // time.
    return newInstance(categoryMapperProvider.get(), offerMapperProvider.get(), offerDurationMapperProvider.get(), handoutMapperProvider.get());
  }

  public static OfferSearchToLegacyMapper_Factory create(
      Provider<OfferCategoryMapper> categoryMapperProvider,
      Provider<OfferMapper> offerMapperProvider,
      Provider<OfferDurationMapper> offerDurationMapperProvider,
      Provider<HandoutMapper> handoutMapperProvider) {
    return new OfferSearchToLegacyMapper_Factory(categoryMapperProvider, offerMapperProvider, offerDurationMapperProvider, handoutMapperProvider);
  }

  public static OfferSearchToLegacyMapper newInstance(OfferCategoryMapper categoryMapper,
      OfferMapper offerMapper, OfferDurationMapper offerDurationMapper,
      HandoutMapper handoutMapper) {
    return new OfferSearchToLegacyMapper(categoryMapper, offerMapper, offerDurationMapper, handoutMapper);
  }
}
