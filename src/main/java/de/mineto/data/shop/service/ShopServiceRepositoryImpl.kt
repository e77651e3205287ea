/*
 * Serves shop services by joining a remote source, a local source and device info, converting
 * between data and domain models with three injected mappers. Fetching asks the remote by zip code
 * and maps the result. Selecting first sends the service to the remote, and only then stores it
 * locally with the basket the remote returned. Reading locally makes no remote call.
 */
package de.mineto.data.shop.service

import de.mineto.common.Mapper
import de.mineto.data.device.DeviceInfoSource
import de.mineto.domain.shop.service.DomainShopService
import de.mineto.domain.shop.service.DomainShopServiceInfo
import de.mineto.domain.shop.service.ShopServiceRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ShopServiceRepositoryImpl @Inject constructor(
    private val remoteSource: ShopServiceRemoteSource,
    private val localSource: ShopServiceLocalSource,
    private val deviceSource: DeviceInfoSource,
    private val dataToDomainShopServiceInfoMapper: Mapper<DataShopServiceInfo, DomainShopServiceInfo>,
    private val domainToDataShopServiceMapper: Mapper<DomainShopService, DataShopService>,
    private val dataToDomainShopServiceMapper: Mapper<DataShopService, DomainShopService>
) : ShopServiceRepository {

    override fun sendEmailToSubscribe(zipCode: String, email: String): Completable {
        return remoteSource.subscribeEmail(zipCode, email, deviceSource.provideDeviceInfo())
    }

    override fun fetchLocal(): DomainShopService? {
        return localSource.getShopService()?.let { dataToDomainShopServiceMapper.map(it) }
    }

    /**
     * The remote NoServiceAvailableError is wrapped in the repository's own
     * NoServiceAvailableError, so callers see the repository's error type. Every other error
     * passes through unchanged.
     */
    override fun fetch(zipCode: String): Single<DomainShopServiceInfo> {
        return remoteSource.fetchShopService(zipCode)
            .map(dataToDomainShopServiceInfoMapper::map)
            .onErrorResumeNext { error ->
                when (error) {
                    is ShopServiceRemoteSource.NoServiceAvailableError -> Single.error(
                        ShopServiceRepository.NoServiceAvailableError(error)
                    )
                    else -> Single.error(error)
                }
            }
    }

    /**
     * The mapping runs inside fromCallable, so a mapper exception becomes an error of the returned
     * Completable and nothing is sent. If the remote selection fails, the local write is skipped.
     */
    override fun select(service: DomainShopService): Completable {
        return Single.fromCallable {
            domainToDataShopServiceMapper.map(service)
        }.flatMapCompletable { dataService ->
            remoteSource.selectShopService(dataService)
                .flatMapCompletable { basket ->
                    localSource.selectShopService(dataService, basket)
                }
        }
    }
}
