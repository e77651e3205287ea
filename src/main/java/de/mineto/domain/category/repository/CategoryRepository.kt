/*
 * Declares how a store's categories are loaded, as one RxJava Single.
 */
package de.mineto.domain.category.repository

import de.mineto.domain.category.model.Category
import io.reactivex.Single

interface CategoryRepository {

    fun fetch(storeId: String): Single<List<Category>>
}
