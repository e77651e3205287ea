/*
 * Passes the user's product lists straight through from the repository. It takes no arguments and
 * does no filtering, sorting or mapping of the models.
 */
package de.mineto.domain.productsfavlist

import de.mineto.domain.NonArgUseCase
import io.reactivex.Single
import javax.inject.Inject

class ProductsFavListUseCase @Inject constructor(
    private val repository: ProductsFavListRepository
) : NonArgUseCase<Single<List<ProductsFavListModel>>> {

    override fun execute(): Single<List<ProductsFavListModel>> {
        return repository.userProductFavLists()
    }
}
