/*
 * Fetches the customer's shopping list from the remote API and turns it into recommendation data.
 * It gets auth from AuthProvider, calls ShoppingListApi.get with the authorization and customer
 * id, fails the Single when ApiError finds an error in the response, and otherwise maps the body
 * with ApiShoppingListToRecommendationMapper.
 */
package de.mineto.api.shoppinglist

import de.mineto.api.auth.AuthProvider
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToRecommendationMapper
import de.mineto.app.api.ApiError
import de.mineto.data.recommendation.model.DataRecommendation
import de.mineto.data.recommendation.repository.RecommendationRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class RecommendationRemoteSourceImpl @Inject constructor(
    private val api: ShoppingListApi,
    private val authProvider: AuthProvider,
    private val mapper: ApiShoppingListToRecommendationMapper
) : RecommendationRemoteSource {

    /**
     * The API call only runs once provideAuth emits, and any error from it propagates to the
     * caller unchanged.
     */
    override fun fetch(): Single<DataRecommendation> {
        return authProvider.provideAuth()
            .flatMap { auth ->
                api.get(auth.authorization, auth.customerId)
                    .flatMap { response ->
                        // Fails the stream with the API error if the response carries one
                        val requestError = ApiError.getErrorForResponse(response)
                        if (requestError != null) {
                            throw requestError
                        }
                        Single.just(response.body())
                    }
                    .map { mapper.map(it) }
            }
    }
}
