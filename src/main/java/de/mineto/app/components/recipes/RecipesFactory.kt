/*
 * Converts API recipe responses into the app's recipe models and drops entries that lack required
 * fields instead of failing. createRecipes handles list responses: recipes, category facets and
 * the recipe of the day. createRecipeDetails handles a single recipe's details. Both share the
 * rating, unit and serving helpers. Required fields are gathered into a Quad or Hexa tuple,
 * checked for null, then unpacked with !!. The tuple positions, the null checks and the unpacking
 * must therefore stay in step. Ingredient product recommendations are converted with the injected
 * Context and ProductFormatter.
 */
package de.mineto.app.components.recipes

import android.content.Context

import de.mineto.app.api.models.ApiPlaintextProduct
import de.mineto.app.api.models.toProduct
import de.mineto.app.api.responses.recipes.ApiIngredientMapping
import de.mineto.app.api.responses.recipes.ApiRecipe
import de.mineto.app.api.responses.recipes.ApiRecipeDetails
import de.mineto.app.api.responses.recipes.ApiRecipeDetailsPreparation
import de.mineto.app.api.responses.recipes.ApiRecipeDetailsPreparationStep
import de.mineto.app.api.responses.recipes.ApiRecipeFacet
import de.mineto.app.api.responses.recipes.ApiRecipeRating
import de.mineto.app.api.responses.recipes.ApiRecipeServing
import de.mineto.app.api.responses.recipes.ApiRecipeUnit
import de.mineto.app.api.responses.recipes.ApiRecipes
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.app.components.productmapper.models.PlaintextUnit
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.models.RecipeCategory
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.app.components.recipes.models.RecipeDetailsPreparation
import de.mineto.app.components.recipes.models.RecipeDetailsPreparationStep
import de.mineto.app.components.recipes.models.RecipeRating
import de.mineto.app.components.recipes.models.RecipeServing
import de.mineto.app.components.recipes.models.Recipes
import de.mineto.app.utils.ProductFormatter

import io.galvavio.models.Hexa
import io.galvavio.models.Quad

import javax.inject.Inject

class RecipesFactory @Inject constructor(
    private val context: Context,
    private val formatter: ProductFormatter
) {

    fun createRecipes(apiRecipes: ApiRecipes): Recipes {
        val recipesList = createRecipesList(apiRecipes.recipes)
        val recipesCategories = createRecipeCategoryList(apiRecipes.facets)
        val totalCount = apiRecipes.totalCount
        // The recipe of the day is null if the API omits it or createRecipe rejects it. totalCount
        // is passed through from the API unchanged, so it can be larger than the filtered recipes
        // list.
        val dayRecipe = apiRecipes.dayRecipe?.let(::createRecipe)
        return Recipes(
            recipeOfTheDay = dayRecipe,
            categories = recipesCategories,
            recipes = recipesList,
            totalCount = totalCount
        )
    }

    fun createRecipeDetails(apiRecipeDetails: ApiRecipeDetails): RecipeDetails? =
        apiRecipeDetails.let {
            // Tuple order matters below: fifth is the ingredient mappings and sixth is the
            // preparation. createIngredientMapping returns a non-null list. Sixth is null whenever
            // the preparation or its text is missing.
            Hexa(
                it.id,
                it.title,
                it.detailUrl,
                it.imageUrls,
                createIngredientMapping(it.ingredientMappings),
                createRecipeDetailsPreparation(it.preparation),
            )
        }.takeIf {
            // If any required field is null, the whole result is null, including a missing
            // preparation text.
            it.first != null
                    && it.second != null
                    && it.third != null
                    && it.fourth != null
                    && it.fifth != null
                    && it.sixth != null
        }?.let {
            // Missing times default to 0, while serving and rating may stay null; only the tuple
            // fields are mandatory.
            RecipeDetails(
                id = it.first!!,
                title = it.second!!,
                detailUrl = it.third!!,
                imageUrls = it.fourth!!,
                youtubeId = apiRecipeDetails.youtube,
                serving = createRecipeServing(apiRecipeDetails.serving),
                preparationTimeInMinutes = apiRecipeDetails.preparationTimeInMinutes ?: 0,
                cookingTimeInMinutes = apiRecipeDetails.cookingTimeInMinutes ?: 0,
                totalTimeInMinutes = apiRecipeDetails.totalTimeInMinutes ?: 0,
                difficulty = apiRecipeDetails.difficulty,
                rating = createRecipeRating(apiRecipeDetails.rating),
                preparation = it.sixth!!,
                plaintextProductMappings = it.fifth!!,
            )
        }

    /**
     * An entry is dropped when its plaintext product is null or has no item.
     * productRecommendations stays null when the API sends none, and null elements inside the list
     * are skipped.
     */
    private fun createIngredientMapping(
        apiIngredientMapping: List<ApiIngredientMapping>?
    ): List<PlaintextProductMapping> =
        (apiIngredientMapping.orEmpty())
            .mapNotNull { (productPlaintext, productRelated) ->
                productPlaintext?.let(::createRecipeDetailsIngredient)?.let { ingredient ->
                    PlaintextProductMapping(
                        plaintextProduct = ingredient,
                        productRecommendations = productRelated
                            ?.mapNotNull { it?.let { it.toProduct(context, formatter) } },
                    )
                }
            }

    private fun createRecipesList(apiRecipesList: List<ApiRecipe>): List<Recipe> =
        apiRecipesList.mapNotNull(::createRecipe)

    /**
     * Rejects a title equal to the literal text "null" and an empty image list. A null imageUrls
     * passes this check because isNotEmpty() yields null and null != false is true. That recipe is
     * then dropped by the null check on the Quad's fourth field.
     */
    private fun createRecipe(apiRecipe: ApiRecipe): Recipe? =
        apiRecipe.takeIf {
            it.title != "null" && it.imageUrls?.isNotEmpty() != false
        }?.let {
            Quad(
                it.id,
                it.title,
                it.detailUrl,
                it.imageUrls,
            )
        }?.takeIf {
            // Any null id, title, detailUrl or imageUrls drops the recipe, which mapNotNull in
            // createRecipesList then skips.
            it.first != null && it.second != null && it.third != null && it.fourth != null
        }?.let {
            Recipe(
                id = it.first!!,
                title = it.second!!,
                detailUrl = it.third!!,
                imageUrls = it.fourth!!,
                preparationTimeInMinutes = apiRecipe.preparationTimeInMinutes ?: 0,
                cookingTimeInMinutes = apiRecipe.cookingTimeInMinutes ?: 0,
                totalTimeInMinutes = apiRecipe.totalTimeInMinutes ?: 0,
                difficulty = apiRecipe.difficulty,
                rating = createRecipeRating(apiRecipe.rating),
            )
        }

    /**
     * Only the first facet whose code is "COLLECTIONS" supplies categories; later matching facets
     * are ignored. If no facet matches, or its constraints are null, the result is an empty list.
     */
    private fun createRecipeCategoryList(
        apiRecipesList: List<ApiRecipeFacet>
    ): List<RecipeCategory> =
        apiRecipesList
            .filter { it.name?.code == "COLLECTIONS" }
            .map {
                it.facetConstraints?.filter { facetConstraint ->
                    facetConstraint.name?.code != null
                            && facetConstraint.name?.text != null
                            && facetConstraint.query != null
                }
            }
            .firstOrNull()
            .orEmpty()
            .mapNotNull { constraint ->
                val name = constraint.name
                val query = constraint.query
                when {
                    // This repeats the filter's null checks so that the name and query can be used
                    // as non-null below. replace removes every occurrence of "Hauptspeisen ", so
                    // "Hauptspeisen Vegetarisch" becomes "Vegetarisch".
                    name?.text == null || name.code == null || query == null -> null
                    else -> RecipeCategory(
                        name = name.text!!.replace("Hauptspeisen ", ""),
                        code = name.code!!,
                        query = transformQuery(query)
                    )
                }
            }

    // Transform query string like: "query=from:10&collections:Vegetarisch&size:10"
    // into map of query keys and values
    private fun transformQuery(
        query: String,
    ): Map<String, String> =
        query
            .removePrefix("query=")
            .split('&')
            .map {
                // Each pair is split on ':' and keeps the first and last pieces, so "a:b:c" gives
                // a to c. A part without ':' maps to itself. If a key repeats, toMap keeps the
                // last value. The example above yields {from=10, collections=Vegetarisch,
                // size=10}.
                it.split(':')
                    .let { parts -> parts.first() to parts.last() }
            }
            .toMap()

    /**
     * Only a missing rating object gives null. A missing average becomes 0f and missing votes
     * become 0, so {null, 5} gives average 0f with 5 votes.
     */
    private fun createRecipeRating(apiRecipeRating: ApiRecipeRating?): RecipeRating? =
        if (apiRecipeRating == null) {
            null
        } else {
            val (rating, votes) = apiRecipeRating
            RecipeRating(
                average = rating ?: 0f,
                votes = votes ?: 0
            )
        }

    /**
     * The preparation is null when its text is missing, even if it has steps. A null step list
     * gives an empty list, and steps without a description are skipped.
     */
    private fun createRecipeDetailsPreparation(
        apiRecipeDetailsPreparation: ApiRecipeDetailsPreparation?
    ): RecipeDetailsPreparation? =
        apiRecipeDetailsPreparation?.text?.let {
            RecipeDetailsPreparation(
                text = it,
                steps = createRecipeDetailsPreparationSteps(
                    apiRecipeDetailsPreparation.steps
                )
            )
        }

    private fun createRecipeDetailsPreparationSteps(
        apiRecipeDetailsPreparationSteps: List<ApiRecipeDetailsPreparationStep>?
    ): List<RecipeDetailsPreparationStep> =
        apiRecipeDetailsPreparationSteps
            .orEmpty()
            .mapNotNull { (description) ->
                description?.let { RecipeDetailsPreparationStep(text = it) }
            }

    /**
     * An ingredient without an item is dropped. Its quantity is copied as is and may be null.
     */
    private fun createRecipeDetailsIngredient(
        apiPlaintextProduct: ApiPlaintextProduct
    ): PlaintextProduct? =
        apiPlaintextProduct.item?.let {
            PlaintextProduct(
                item = it,
                quantity = apiPlaintextProduct.quantity,
                unit = createRecipeUnit(apiPlaintextProduct.unit)
            )
        }

    /**
     * The serving is null when the quantity is missing; the unit is then ignored.
     */
    private fun createRecipeServing(apiRecipeServing: ApiRecipeServing?): RecipeServing? =
        apiRecipeServing?.quantity?.let {
            RecipeServing(
                quantity = it,
                unit = createRecipeUnit(apiRecipeServing.unit)
            )
        }

    /**
     * This always returns a PlaintextUnit; its text is null when the API unit or its text is
     * absent.
     */
    private fun createRecipeUnit(apiRecipeUnit: ApiRecipeUnit?): PlaintextUnit =
        PlaintextUnit(text = apiRecipeUnit?.text)
}
