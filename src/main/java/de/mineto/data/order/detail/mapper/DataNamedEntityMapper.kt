/*
 * Copies a key/value pair from its data form into the domain form, and the summary and order
 * detail mappers reuse it for their labeled values.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataNamedEntity
import de.mineto.domain.order.detail.model.NamedEntity

import javax.inject.Inject

class DataNamedEntityMapper @Inject constructor() : Mapper<DataNamedEntity, NamedEntity> {

    override fun map(from: DataNamedEntity) =
        NamedEntity(
            key = from.key,
            value = from.value
        )
}
