/*
 * Loads paged recipe lists and single recipes from the recipes API, and matches recipe ingredients
 * to products through the product API. Each method returns a Single that unwraps the response with
 * flatMapSafeResponse or mapSafeResponse, reads the body through nonNullBody, and hands it to
 * RecipesFactory or the injected mappers. Calls share no state beyond the injected collaborators,
 * so they can run in any order.
 */
package de.mineto.app.components.recipes

import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.endpoint.RecipesApi
import de.mineto.app.api.models.ApiProductsByStringsRequest
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.app.components.recipes.models.Recipes
import de.mineto.app.extensions.nonNullBody
import de.mineto.app.rx.flatMapSafeResponse
import de.mineto.app.rx.mapSafeResponse
import de.mineto.common.Mapper
import de.mineto.common.rx.singleOf
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class RecipesController @Inject constructor(
    private val recipesApi: RecipesApi,
    private val productApi: LegacyProductApi,
    private val recipesFactory: RecipesFactory,
    private val apiToPlainTextProductsMapper: Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>,
    private val recipeDetailsPlainTextProductsMapper: Mapper<Pair<@JvmSuppressWildcards List<PlaintextProductMapping>, @JvmSuppressWildcards List<PlaintextProductMapping>>, List<@JvmWildcard PlaintextProductMapping>>
) {

    /**
     * Always asks for RecipesApi.RECIPES_PER_PAGE recipes with no search term, so the list depends
     * only on page, sorting and the extra query entries.
     */
    fun recipes(currentPage: Int, additionalQuery: Map<String, String> = emptyMap(), sorting: String = "RELEVANCE_DESC"): Single<Recipes> =
        recipesApi.recipesSearch(recipesPerPage = RecipesApi.RECIPES_PER_PAGE, page = currentPage, sorting = sorting, collection = additionalQuery)
            .flatMapSafeResponse { singleOf(recipesFactory.createRecipes(it.nonNullBody)) }

    fun recipeDetails(id: String): Single<RecipeDetails> =
        recipesApi.recipeDetails(id)
            .flatMapSafeResponse {
                // createRecipeDetails can return null. Throwing inside the flatMap lambda makes
                // RxJava emit the exception as the Single's error instead of a value.
                val recipeDetails = recipesFactory.createRecipeDetails(it.nonNullBody)
                recipeDetails?.let { details -> singleOf(details) }
                    ?: throw IllegalArgumentException("Recipe details is missing mandatory data")
            }

    /**
     * Same handling as recipeDetails, but the recipe is looked up by its slug instead of its id.
     */
    fun recipeDetailsByName(slug: String): Single<RecipeDetails> =
        recipesApi.recipeDetailsByName(slug)
            .flatMapSafeResponse {
                val recipeDetails = recipesFactory.createRecipeDetails(it.nonNullBody)
                recipeDetails?.let { details -> singleOf(details) }
                    ?: throw IllegalArgumentException("Recipe details is missing mandatory data")
            }

    /**
     * Same page size and factory as recipes, but with a search term and the API's default sorting.
     */
    fun recipesSearch(searchTerm: String, currentPage: Int, additionalQuery: Map<String, String> = emptyMap()): Single<Recipes> =
        recipesApi.recipesSearch(searchTerm = searchTerm, recipesPerPage = RecipesApi.RECIPES_PER_PAGE, page = currentPage, collection = additionalQuery)
            .flatMapSafeResponse { singleOf(recipesFactory.createRecipes(it.nonNullBody)) }

    /**
     * Sends one query per ingredient, maps each returned container to a PlaintextProductMapping,
     * and then hands the original ingredients and the found products as a pair to
     * recipeDetailsPlainTextProductsMapper, which builds the final list.
     */
    fun recipeIngredientsToPlaintextProducts(recipeDetailsProducts: List<PlaintextProductMapping>): Single<List<PlaintextProductMapping>> =
        productApi.searchProductsByStringsV2(ApiProductsByStringsRequest(recipeDetailsProducts.map {
            // Locale.US keeps the query text independent of the device locale. For example, the
            // item "Mehl" becomes "1x Mehl".
            String.format(Locale.US, "1x %s", it.plaintextProduct.item)
        }))
            .mapSafeResponse { it.nonNullBody }
            .map { apiProducts: List<ApiRelatedProductsContainerV2> ->
                apiProducts.map { apiToPlainTextProductsMapper.map(it) }
            }
            .map { products: List<PlaintextProductMapping> ->
                recipeDetailsPlainTextProductsMapper.map(recipeDetailsProducts to products)
            }

}
