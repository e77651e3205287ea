/*
 * Copies a network merchant's name, delivery info and type into the data-layer merchant one to
 * one, so a missing value stays null.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiMerchant
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataMerchant

import javax.inject.Inject

class ApiMerchantMapper @Inject constructor() : Mapper<ApiMerchant, DataMerchant> {
    override fun map(from: ApiMerchant): DataMerchant =
        DataMerchant(
            name = from.name,
            deliveryInfo = from.deliveryInfo,
            type = from.type,
        )
}
