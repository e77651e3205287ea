/*
 * Copies a data-layer shop service field by field into the domain shop service without validation;
 * the service type list is passed by reference, not copied.
 */
package de.mineto.data.shop.service

import de.mineto.common.Mapper
import de.mineto.domain.shop.service.DomainShopService
import javax.inject.Inject

class ShopServiceDataToDomainMapper @Inject constructor(
) : Mapper<DataShopService, DomainShopService> {

    override fun map(source: DataShopService): DomainShopService {
        return DomainShopService(
            serviceTypes = source.serviceTypes,
            storeId = source.storeId,
            storeZipCode = source.storeZipCode,
            customerZipCode = source.customerZipCode,
            lsfk = source.lsfk
        )
    }

}
