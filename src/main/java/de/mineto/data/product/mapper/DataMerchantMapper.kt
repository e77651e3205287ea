/*
 * Copies merchant name, delivery info and type into the domain Merchant, so the argument order
 * must match its constructor.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataMerchant
import de.mineto.domain.product.model.Merchant

import javax.inject.Inject

class DataMerchantMapper @Inject constructor() : Mapper<DataMerchant, Merchant> {
    override fun map(from: DataMerchant): Merchant = with(from) {
        Merchant(name, deliveryInfo, type)
    }
}
