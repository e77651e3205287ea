/*
 * Declares the Retrofit endpoint that fetches the store refresh container, wrapped in an RxJava
 * Single.
 */
package de.mineto.api.store

import de.mineto.api.store.model.ApiStoreRefreshContainer

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

interface StoreRefresherApi {
    /**
     * The whole Response is kept so the caller can check the HTTP status before reading the body.
     */
    @GET("mobile/refresh")
    fun refreshStore(): Single<Response<ApiStoreRefreshContainer>>
}
