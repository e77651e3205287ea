/*
 * Builds DataMarketMapper for Dagger from four sub-mappers: address, geo-location, opening info
 * and additional market information. The factory keeps only Providers, so nothing is resolved when
 * it is constructed. get() pulls one instance from each provider and hands them to newInstance(),
 * which calls the mapper constructor directly. The opening-info mapper has its own factory that
 * needs a DataOpenIntervalMapper.
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMarketMapper_Factory implements Factory<DataMarketMapper> {
  /**
   * Queried on each get() call, not at construction.
   */
  private final Provider<DataAddressMapper> addressMapperProvider;

  private final Provider<DataGeoLocationMapper> geoLocationMapperProvider;

  private final Provider<DataOpenInfoMapper> openInfoMapperProvider;

  private final Provider<DataAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider;

  public DataMarketMapper_Factory(Provider<DataAddressMapper> addressMapperProvider,
      Provider<DataGeoLocationMapper> geoLocationMapperProvider,
      Provider<DataOpenInfoMapper> openInfoMapperProvider,
      Provider<DataAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.geoLocationMapperProvider = geoLocationMapperProvider;
    this.openInfoMapperProvider = openInfoMapperProvider;
    this.additionalMarketInformationMapperProvider = additionalMarketInformationMapperProvider;
  }

  @Override
  public DataMarketMapper get() {
    // Java evaluates these provider calls left to right, in the constructor's parameter order.
    // Every call builds a new DataMarketMapper around whatever the providers return at that
    // moment.
    return newInstance(addressMapperProvider.get(), geoLocationMapperProvider.get(), openInfoMapperProvider.get(), additionalMarketInformationMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one is not shared: each create() call returns a new
   * factory bound to the given providers.
   */
  public static DataMarketMapper_Factory create(
      Provider<DataAddressMapper> addressMapperProvider,
      Provider<DataGeoLocationMapper> geoLocationMapperProvider,
      Provider<DataOpenInfoMapper> openInfoMapperProvider,
      Provider<DataAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider) {
    return new DataMarketMapper_Factory(addressMapperProvider, geoLocationMapperProvider, openInfoMapperProvider, additionalMarketInformationMapperProvider);
  }

  /**
   * Lets a caller pass ready mappers directly without providers. The argument order must match the
   * DataMarketMapper constructor.
   */
  public static DataMarketMapper newInstance(DataAddressMapper addressMapper,
      DataGeoLocationMapper geoLocationMapper, DataOpenInfoMapper openInfoMapper,
      DataAdditionalMarketInformationMapper additionalMarketInformationMapper) {
    return new DataMarketMapper(addressMapper, geoLocationMapper, openInfoMapper, additionalMarketInformationMapper);
  }
}
