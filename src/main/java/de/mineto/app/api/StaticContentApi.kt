/*
 * Fetches a static file by name and returns its raw response body.
 */
package de.mineto.app.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API endpoint to fetch static contents.
 */
interface StaticContentApi {

    /**
     * Retrofit percent-encodes fileName, '/' included, so it stays one path segment.
     */
    @GET("static-content/{fileName}")
    fun fetch(@Path("fileName") fileName: String): Single<Response<ResponseBody>>
}
