/*
 * Converts an API order status line into its data form, copying key, value and color one to one
 * with no defaults or checks.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiOrderStatusLine
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataOrderStatusLine
import javax.inject.Inject

class ApiOrderStatusLineMapper @Inject constructor() : Mapper<ApiOrderStatusLine, DataOrderStatusLine> {
    override fun map(from: ApiOrderStatusLine): DataOrderStatusLine {
        return DataOrderStatusLine(
            key = from.key,
            value = from.value,
            color = from.color
        )
    }
}
