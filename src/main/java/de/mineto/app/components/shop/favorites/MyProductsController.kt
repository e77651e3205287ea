/*
 * Deletes a product by product and article id, as a Completable.
 */
package de.mineto.app.components.shop.favorites

import io.reactivex.Completable

interface MyProductsController {

    fun deleteProduct(productId: String, articleId: String): Completable

}
