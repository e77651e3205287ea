/*
 * Fetches product recalls; the leading slash in the path makes Retrofit drop any path of the base
 * URL.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.products.recall.ApiProductRecall

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

interface ProductRecallApi {

    @GET("/api/v3/productrecalls")
    fun requestProductRecalls(): Single<Response<List<ApiProductRecall>>>
}
