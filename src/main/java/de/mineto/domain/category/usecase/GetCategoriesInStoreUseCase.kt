/*
 * Loads the categories of the currently selected store. It first asks the store provider whether a
 * store is selected and only then calls the repository. With no selection, it returns a failed
 * Single instead.
 */
package de.mineto.domain.category.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.category.model.Category
import de.mineto.domain.category.repository.CategoryRepository
import de.mineto.domain.store.StoreProvider
import io.reactivex.Single
import javax.inject.Inject

class GetCategoriesInStoreUseCase
@Inject constructor(private val repository: CategoryRepository, private val storeProvider: StoreProvider) :
    NonArgUseCase<Single<List<Category>>> {

    override fun execute(): Single<List<Category>> {
        return if (storeProvider.isStoreSelected()) {
            // A null store id is passed on as an empty string.
            repository.fetch(storeProvider.getStoreId() ?: "")
        } else {
            // The failure reaches the subscriber; execute itself never throws.
            Single.error(IllegalStateException("There is no selected market"))
        }
    }
}
