/*
 * Declares recipe lookups by id or by name and a paged, sortable recipe search; none of these
 * calls sends an Authorization header.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.responses.recipes.ApiRecipeDetails
import de.mineto.app.api.responses.recipes.ApiRecipes
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RecipesApi {

    companion object {
        /**
         * This is a page size callers can pass as recipesPerPage; the interface does not apply it
         * itself.
         */
        const val RECIPES_PER_PAGE = 20

        const val SORTING_RELEVANCE_DESC = "RELEVANCE_DESC"

        const val SORTING_RATING_AVERAGE_DESC = "RATING_AVERAGE_DESC"
    }

    @Headers("ruleVersion: 1")
    @GET("mobile/recipes/{recipeId}")
    fun recipeDetails(@Path("recipeId") recipeId: String): Single<Response<ApiRecipeDetails>>

    @Headers("ruleVersion: 1")
    @GET("mobile/recipes/by-name/{recipeName}")
    fun recipeDetailsByName(@Path("recipeName") recipeName: String): Single<Response<ApiRecipeDetails>>

    /**
     * Defaults apply only to Kotlin callers: the search term falls back to "*" and sorting to
     * relevance, and each entry of collection is added as an extra query parameter.
     */
    @Headers("ruleVersion: 1")
    @GET("mobile/recipes")
    fun recipesSearch(@Query("searchTerm") searchTerm: String = "*",
                      @Query("objectsPerPage") recipesPerPage: Int,
                      @Query("page") page: Int,
                      @Query("sorting") sorting: String = SORTING_RELEVANCE_DESC,
                      @QueryMap collection: Map<String, String> = mapOf()): Single<Response<ApiRecipes>>
}
