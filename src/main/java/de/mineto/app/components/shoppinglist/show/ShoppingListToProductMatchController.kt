/*
 * Asks the legacy product API which products match the titles of shopping list items and maps each
 * returned container to a PlaintextProductMapping.
 */
package de.mineto.app.components.shoppinglist.show

import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.models.ApiProductsByStringsRequest
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.common.Mapper
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class ShoppingListToProductMatchController @Inject constructor(private val productApi: LegacyProductApi, private val mapper: Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>) {

    /**
     * Sends all titles in one request, each formatted with Locale.US as "1x <title>", for example
     * "1x Milk". An error response is thrown inside map, so the Single signals it as an error; a
     * missing body does the same with IllegalArgumentException.
     */
    fun getMatchingProducts(items: List<PresentationShoppingListItem>): Single<List<PlaintextProductMapping>> =
        productApi
            .searchProductsByStringsV2(ApiProductsByStringsRequest(items.map { String.format(Locale.US,"1x %s", it.title) }))
            .map { response ->
                ApiError.getErrorForResponse(response)?.let { throw it }
                response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
            }
            .map { it.map(mapper::map) }
}
