/*
 * Builds ShopServiceRepositoryImpl from six providers: a remote source, a local source, a device
 * info source and three generic mappers. Two mappers convert shop services in opposite directions,
 * and one converts shop service info from the data to the domain form. The providers are stored at
 * construction and queried in that order on each get(). The results pass through newInstance to
 * the repository constructor. create builds a new factory per call.
 */
package de.mineto.data.shop.service;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.data.device.DeviceInfoSource;
import de.mineto.domain.shop.service.DomainShopService;
import de.mineto.domain.shop.service.DomainShopServiceInfo;

import javax.inject.Provider;

public final class ShopServiceRepositoryImpl_Factory implements Factory<ShopServiceRepositoryImpl> {
  private final Provider<ShopServiceRemoteSource> remoteSourceProvider;

  private final Provider<ShopServiceLocalSource> localSourceProvider;

  private final Provider<DeviceInfoSource> deviceSourceProvider;

  /**
   * Requested by the Mapper interface type, so the graph supplies whatever binding it has for this
   * exact pair of type arguments.
   */
  private final Provider<Mapper<DataShopServiceInfo, DomainShopServiceInfo>> dataToDomainShopServiceInfoMapperProvider;

  /**
   * Mapper<DomainShopService, DataShopService> and Mapper<DataShopService, DomainShopService> are
   * different types to the compiler. Mixing up this field with the next one is therefore caught at
   * compile time, even though both hold shop service mappers.
   */
  private final Provider<Mapper<DomainShopService, DataShopService>> domainToDataShopServiceMapperProvider;

  private final Provider<Mapper<DataShopService, DomainShopService>> dataToDomainShopServiceMapperProvider;

  public ShopServiceRepositoryImpl_Factory(Provider<ShopServiceRemoteSource> remoteSourceProvider,
      Provider<ShopServiceLocalSource> localSourceProvider,
      Provider<DeviceInfoSource> deviceSourceProvider,
      Provider<Mapper<DataShopServiceInfo, DomainShopServiceInfo>> dataToDomainShopServiceInfoMapperProvider,
      Provider<Mapper<DomainShopService, DataShopService>> domainToDataShopServiceMapperProvider,
      Provider<Mapper<DataShopService, DomainShopService>> dataToDomainShopServiceMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.deviceSourceProvider = deviceSourceProvider;
    this.dataToDomainShopServiceInfoMapperProvider = dataToDomainShopServiceInfoMapperProvider;
    this.domainToDataShopServiceMapperProvider = domainToDataShopServiceMapperProvider;
    this.dataToDomainShopServiceMapperProvider = dataToDomainShopServiceMapperProvider;
  }

  @Override
  public ShopServiceRepositoryImpl get() {
    // All six providers are read on every call, in constructor order. The result is a new
    // repository each time.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), deviceSourceProvider.get(), dataToDomainShopServiceInfoMapperProvider.get(), domainToDataShopServiceMapperProvider.get(), dataToDomainShopServiceMapperProvider.get());
  }

  public static ShopServiceRepositoryImpl_Factory create(
      Provider<ShopServiceRemoteSource> remoteSourceProvider,
      Provider<ShopServiceLocalSource> localSourceProvider,
      Provider<DeviceInfoSource> deviceSourceProvider,
      Provider<Mapper<DataShopServiceInfo, DomainShopServiceInfo>> dataToDomainShopServiceInfoMapperProvider,
      Provider<Mapper<DomainShopService, DataShopService>> domainToDataShopServiceMapperProvider,
      Provider<Mapper<DataShopService, DomainShopService>> dataToDomainShopServiceMapperProvider) {
    return new ShopServiceRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider, deviceSourceProvider, dataToDomainShopServiceInfoMapperProvider, domainToDataShopServiceMapperProvider, dataToDomainShopServiceMapperProvider);
  }

  /**
   * The parameter order mirrors the repository constructor: the three sources first, then info
   * data-to-domain, then domain-to-data, then data-to-domain.
   */
  public static ShopServiceRepositoryImpl newInstance(ShopServiceRemoteSource remoteSource,
      ShopServiceLocalSource localSource, DeviceInfoSource deviceSource,
      Mapper<DataShopServiceInfo, DomainShopServiceInfo> dataToDomainShopServiceInfoMapper,
      Mapper<DomainShopService, DataShopService> domainToDataShopServiceMapper,
      Mapper<DataShopService, DomainShopService> dataToDomainShopServiceMapper) {
    return new ShopServiceRepositoryImpl(remoteSource, localSource, deviceSource, dataToDomainShopServiceInfoMapper, domainToDataShopServiceMapper, dataToDomainShopServiceMapper);
  }
}
