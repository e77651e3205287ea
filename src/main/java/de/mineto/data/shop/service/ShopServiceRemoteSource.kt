package de.mineto.data.shop.service

import de.mineto.data.basket.DataBasket
import de.mineto.data.device.DeviceInfo

import io.reactivex.Completable
import io.reactivex.Single

interface ShopServiceRemoteSource {
    /**
     * @return Single returning a shop service info for the given zipCode.
     * It may fail with ShopServiceRemoteSource.NoServiceAvailableError, if no service is available
     * for the given zipCode.
     */
    fun fetchShopService(zipCode: String): Single<DataShopServiceInfo>

    /**
     * Selects a shop service on the backend and returns the resulting basket.
     */
    fun selectShopService(service: DataShopService): Single<DataBasket>

    /**
     * Sends a zipCode and an email address to the server.
     */
    fun subscribeEmail(zipCode: String, email: String, deviceInfo: DeviceInfo): Completable


    /**
     * Carries the zipCode that had no service. The repository turns this into
     * ShopServiceRepository.NoServiceAvailableError, so its callers see the domain error instead.
     */
    class NoServiceAvailableError(val zipCode: String) :
        RuntimeException("No services available for $zipCode")
}
