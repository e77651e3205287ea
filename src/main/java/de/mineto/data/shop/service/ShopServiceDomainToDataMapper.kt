/*
 * Reverse of the data-to-domain shop service mapper: it copies each domain field back into a
 * DataShopService, so a round trip gives equal field values.
 */
package de.mineto.data.shop.service

import de.mineto.common.Mapper
import de.mineto.domain.shop.service.DomainShopService
import javax.inject.Inject

class ShopServiceDomainToDataMapper @Inject constructor(
) : Mapper<DomainShopService, DataShopService> {

    override fun map(from: DomainShopService): DataShopService {
        return DataShopService(
            serviceTypes = from.serviceTypes,
            storeZipCode = from.storeZipCode,
            storeId = from.storeId,
            customerZipCode = from.customerZipCode,
            lsfk = from.lsfk
        )
    }

}
