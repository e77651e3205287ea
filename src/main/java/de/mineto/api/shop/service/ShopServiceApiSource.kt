/*
 * Implements the remote shop service source on top of Retrofit. It fetches the service info for a
 * zip code, selects a service to get the updated basket, and sends an expansion request through
 * the support feedback endpoint. Each call unwraps the successful body with mapSuccessBody and
 * converts API models to data models through injected mappers.
 */
package de.mineto.api.shop.service

import de.mineto.app.api.ApiError
import de.mineto.app.api.SupportApi
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.requests.feedback.ApiFeedbackRequest
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket
import de.mineto.data.device.DeviceInfo
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.shop.service.DataShopServiceInfo
import de.mineto.data.shop.service.ShopServiceRemoteSource

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ShopServiceApiSource @Inject constructor(
        private val shopApi: ShopServiceApi,
        private val supportApi: SupportApi,
        private val shopMapper: Mapper<ApiShopServiceInfo, DataShopServiceInfo>,
        private val basketMapper: Mapper<Basket, DataBasket>
) : ShopServiceRemoteSource {

    /**
     * An ApiError whose error body contains NO_ZIP_CODE becomes NoServiceAvailableError carrying
     * the requested zip code. A null error body counts as no match, and any other failure passes
     * through unchanged.
     */
    override fun fetchShopService(zipCode: String): Single<DataShopServiceInfo> {
        return shopApi.fetch(zipCode)
                .mapSuccessBody()
                .map { shopMapper.map(it) }
                .onErrorResumeNext { throwable ->
                    if (throwable is ApiError
                            && throwable.errorBody?.contains("NO_ZIP_CODE") ?: false) {
                        Single.error(ShopServiceRemoteSource.NoServiceAvailableError(zipCode))
                    } else {
                        Single.error(throwable)
                    }
                }
    }

    override fun selectShopService(service: DataShopService): Single<DataBasket> {
        // The selection body is built field by field from the data service, without lsfk; only the
        // basket inside the response is mapped.
        return shopApi.select(ApiShopServiceSelection(
                service.serviceTypes,
                service.storeId,
                service.storeZipCode,
                service.customerZipCode
        ))
                .mapSuccessBody()
                .map { basketMapper.map(it.basket) }
    }

    override fun subscribeEmail(zipCode: String, email: String, deviceInfo: DeviceInfo): Completable {
        val from = ApiFeedbackRequest.ApiFrom(mail = email)
        val device = with(deviceInfo) {
            ApiFeedbackRequest.ApiDevice(
                    modelVersion,
                    name,
                    platform,
                    systemVersion,
                    appBuildNumber,
                    appVersion
            )
        }
        // The expansion request reuses the feedback format: the zip code is the message body, the
        // subject is EXPANSION_REQUEST, and the response body is dropped once the call succeeds.
        return supportApi.send(ApiFeedbackRequest(
                body = zipCode,
                device = device,
                from = from,
                subject = "EXPANSION_REQUEST"
        ))
                .mapSuccessBody()
                .ignoreElement()
    }

}
