/*
 * Fulfils MyProductsController by passing both ids straight to FavoritesApi.deleteMyProduct and
 * returning its Completable unchanged; no retry or error handling happens here.
 */
package de.mineto.app.components.shop.favorites

import de.mineto.app.api.endpoint.FavoritesApi
import io.reactivex.Completable
import javax.inject.Inject

class MyProductsControllerImpl @Inject constructor(
        private val favoritesApi: FavoritesApi
) : MyProductsController {
    override fun deleteProduct(productId: String, articleId: String): Completable {
        return favoritesApi.deleteMyProduct(productId, articleId)
    }

}
