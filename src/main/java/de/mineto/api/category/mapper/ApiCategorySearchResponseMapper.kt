/*
 * Unwraps the response's top-level list and maps each entry with ApiCategoryMapper, which handles
 * the nested children.
 */
package de.mineto.api.category.mapper

import de.mineto.api.category.model.ApiCategorySearchResponse
import de.mineto.common.Mapper
import de.mineto.data.category.model.DataCategory
import javax.inject.Inject

internal class ApiCategorySearchResponseMapper @Inject constructor(
    private val mapper: ApiCategoryMapper
) : Mapper<ApiCategorySearchResponse, List<DataCategory>> {

    override fun map(from: ApiCategorySearchResponse): List<DataCategory> =
        from.categories?.map(mapper::map).orEmpty()
}
