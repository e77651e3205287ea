/*
 * Fetches the theme list as a parsed response and a single theme as a raw body, which the caller
 * must read and close itself.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.responses.shop.themes.ApiThemesResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ThemesApi {

    @Headers("ruleVersion: 2")
    @GET("mobile/themes/{themeId}")
    fun fetchTheme(@Path("themeId") themeId: String): Single<Response<ResponseBody>>

    @GET("mobile/themes")
    fun fetchThemes(): Single<Response<ApiThemesResponse>>
}
