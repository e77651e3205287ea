/*
 * Turns order line items into plaintext product mappings by sending their titles as search strings
 * to the product API. The response is checked for errors and a body, and then each container is
 * converted by the injected mapper.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper

import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.models.ApiProductsByStringsRequest
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.common.Mapper
import de.mineto.domain.order.detail.model.LineItem
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 *  Helper class to map order history items to matching products
 */
class OrderDetailToProductMatchController @Inject constructor(
        private val productApi: LegacyProductApi,
        private val mapper: Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>) {

    /**
     *  get products corresponding to the selected search queries
     */
    fun getMatchingProducts(items: List<LineItem>): Single<List<PlaintextProductMapping>> =
            items.map {
                // Each line item becomes one query in item order, e.g. a title of "Milch" gives
                // "1x Milch"; the count is always 1, whatever quantity was ordered.
                String.format(Locale.US, "1x %s", it.product.title)
            }.let { request ->

                productApi.searchProductsByStringsV2(ApiProductsByStringsRequest(request))
                        .map(MatchingProductsResponseFunction())
                        .map { it.map { mapper.map(it) } }
            }
}
