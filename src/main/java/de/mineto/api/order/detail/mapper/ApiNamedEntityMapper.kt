/*
 * Converts an API key-value entity into its data form; the key passes through and a null value
 * becomes an empty string.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiNamedEntity
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataNamedEntity
import javax.inject.Inject

class ApiNamedEntityMapper @Inject constructor() : Mapper<ApiNamedEntity, DataNamedEntity> {
    override fun map(from: ApiNamedEntity): DataNamedEntity {
        return DataNamedEntity(from.key, from.value.orEmpty())
    }
}
