/*
 * Registers each Mapper implementation for the shop-service feature under its full generic type. A
 * class can then request, for example, Mapper<DataShopService, DomainShopService> and receive the
 * matching converter. Conversions run from API to data to domain for service info, shop services
 * and pickup markets, plus from app selection to data and back. Dagger keys each binding by both
 * type arguments, so several bindings may share a source type as long as their target types
 * differ.
 */
package de.mineto.app.components.shop.servicechooser.di

import dagger.Binds
import dagger.Module
import de.mineto.api.shop.service.ApiPickupMarket
import de.mineto.api.shop.service.ApiShopService
import de.mineto.api.shop.service.ApiShopServiceInfo
import de.mineto.api.shop.service.PickupMarketApiToDataMapper
import de.mineto.api.shop.service.ShopServiceApiToDataMapper
import de.mineto.api.shop.service.ShopServiceInfoApiToDataMapper
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.servicechooser.models.AppToDataServiceSelectionMapper
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper
import de.mineto.app.components.shop.servicechooser.models.ShopServiceDataToServiceTypeString
import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataPickupMarket
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.shop.service.DataShopServiceInfo
import de.mineto.data.shop.service.PickupMarketDataToDomainMapper
import de.mineto.data.shop.service.ShopServiceDataToDomainMapper
import de.mineto.data.shop.service.ShopServiceDomainToDataMapper
import de.mineto.data.shop.service.ShopServiceInfoDataToDomainMapper
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.domain.shop.service.DomainShopService
import de.mineto.domain.shop.service.DomainShopServiceInfo

/**
 * Internal, so it is visible only within this Kotlin module; it enters the graph through the
 * includes of ShopServiceDomainModule.
 */
@Module
internal abstract class ShopServiceMapperModule {
    @Binds
    abstract fun apiInfoMapper(source: ShopServiceInfoApiToDataMapper): Mapper<ApiShopServiceInfo, DataShopServiceInfo>

    @Binds
    abstract fun dataToDomainInfoMapper(source: ShopServiceInfoDataToDomainMapper): Mapper<DataShopServiceInfo, DomainShopServiceInfo>

    @Binds
    abstract fun apiShopServiceMapper(source: ShopServiceApiToDataMapper): Mapper<ApiShopService, DataShopService>

    @Binds
    abstract fun dataShopServiceMapper(source: ShopServiceDataToDomainMapper): Mapper<DataShopService, DomainShopService>

    /**
     * Reverse of dataShopServiceMapper. Both directions can coexist because
     * Mapper<DomainShopService, DataShopService> and Mapper<DataShopService, DomainShopService>
     * are distinct keys.
     */
    @Binds
    abstract fun domainToDataServiceMapper(source: ShopServiceDomainToDataMapper): Mapper<DomainShopService, DataShopService>

    @Binds
    abstract fun apiPickupMarketMapper(source: PickupMarketApiToDataMapper): Mapper<ApiPickupMarket, DataPickupMarket>

    @Binds
    abstract fun dataPickupMarketMapper(source: PickupMarketDataToDomainMapper): Mapper<DataPickupMarket, DomainPickupMarket>

    @Binds
    abstract fun appToDataServiceSelectionMapper(impl: AppToDataServiceSelectionMapper): Mapper<ShopServiceSelection, DataShopService>

    /**
     * DataShopService is the source type of three bindings here, with targets DomainShopService,
     * String and ShopServiceSelection. Adding another binding with one of those targets would be a
     * duplicate binding.
     */
    @Binds
    abstract fun shopServiceTypeDestinationMapper(impl: ShopServiceDataToServiceTypeString): Mapper<DataShopService, String>

    @Binds
    abstract fun shopServiceSelectionDataToAppMapper(impl: DataToAppShopServiceSelectionMapper): Mapper<DataShopService, ShopServiceSelection>
}
