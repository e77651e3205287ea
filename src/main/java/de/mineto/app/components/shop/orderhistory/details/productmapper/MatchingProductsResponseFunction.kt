/*
 * Unwraps the Retrofit response of a matching-products search into its list of product containers,
 * or fails with an exception.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper

import de.mineto.app.api.ApiError
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import io.reactivex.functions.Function
import retrofit2.Response

internal class MatchingProductsResponseFunction :
        Function<Response<List<ApiRelatedProductsContainerV2>>, List<ApiRelatedProductsContainerV2>> {

    override fun apply(response: Response<List<ApiRelatedProductsContainerV2>>): List<ApiRelatedProductsContainerV2> {
        // Inside an Rx map, the thrown error ends the stream with onError instead of emitting a
        // value.
        ApiError.getErrorForResponse(response)?.let { throw it }

        // A successful response with no body is an error here rather than an empty list.
        val body = response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
        return body
    }
}
