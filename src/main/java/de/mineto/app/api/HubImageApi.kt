/*
 * A Retrofit interface that requests an image by file name, relative to the client's base URL. It
 * can fetch either the full body or only the headers, with optional query parameters.
 */
package de.mineto.app.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HubImageApi {

    @GET("{filename}")
    fun fetchHubImage(
        @Path("filename") filename: String,
        @QueryMap akamaiParameters: Map<String, String> = emptyMap(),
    ): Single<Response<ResponseBody>>

    /**
     * Returns the response without a body, so headers can be checked without downloading the
     * image.
     */
    @HEAD("{filename}")
    fun fetchHubImageHeader(
        @Path("filename") filename: String,
        @QueryMap akamaiParameters: Map<String, String> = emptyMap(),
    ): Single<Response<Void>>

}
