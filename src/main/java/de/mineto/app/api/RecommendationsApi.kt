package de.mineto.app.api

import de.mineto.app.api.models.shop.viewmodels.Product
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Api endpoint to fetch product recommendations, optionally for the current basket.
 */
interface RecommendationsApi {

    /**
     * Retrofit leaves out a null query value, so the default call sends no basket parameter.
     */
    @Headers("ruleVersion: 2")
    @GET("mobile/products/recommendations")
    fun fetchRecommendations(@Query("basket") basket: String? = null): Single<Response<List<Product>>>
}
