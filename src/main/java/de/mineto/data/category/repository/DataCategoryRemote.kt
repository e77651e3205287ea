/*
 * Declares the remote fetch that returns the data-layer categories of one store.
 */
package de.mineto.data.category.repository

import de.mineto.data.category.model.DataCategory
import io.reactivex.Single

interface DataCategoryRemote {
    fun fetch(storeId: String): Single<List<DataCategory>>
}
