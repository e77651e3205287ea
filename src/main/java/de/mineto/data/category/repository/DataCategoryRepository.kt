/*
 * Supplies a store's domain categories by fetching data-layer ones remotely and converting each
 * with DataCategoryMapper.
 */
package de.mineto.data.category.repository

import de.mineto.data.category.mapper.DataCategoryMapper
import de.mineto.domain.category.model.Category
import de.mineto.domain.category.repository.CategoryRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Constructor as @Inject enables to use this class on Dagger injection
 */
class DataCategoryRepository @Inject constructor(
    private val remoteData: DataCategoryRemote,
    private val categoryMapper: DataCategoryMapper
) : CategoryRepository {

    override fun fetch(storeId: String): Single<List<Category>> {
        // Mapping runs only on success and keeps list order and size, while remote errors reach
        // the subscriber unchanged.
        return remoteData.fetch(storeId)
            .map { categories ->
                categories.map { categoryMapper.map(it) }
            }
    }
}
