/*
 * Loads the theme overview list and the content of a single theme from the themes API. Both
 * methods return Singles, and any exception thrown inside their map steps reaches subscribers as
 * an error. The list response is deserialised for the controller; it only filters and sorts it. A
 * single theme's body is read as a string and parsed three separate times, once each for name,
 * banner and tiles. Each parser catches its own parsing errors and falls back to null or an empty
 * list, so one broken section does not fail the whole theme.
 */
package de.mineto.app.components.shop.themes

import com.squareup.moshi.Moshi

import de.mineto.app.api.endpoint.ThemesApi
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.api.responses.shop.themes.ApiBanner
import de.mineto.app.api.responses.shop.themes.ApiThemeItem
import de.mineto.app.api.responses.shop.themes.ApiTile
import de.mineto.app.components.shop.themes.models.Banner
import de.mineto.app.components.shop.themes.models.Mood
import de.mineto.app.components.shop.themes.models.Theme
import de.mineto.app.components.shop.themes.models.ThemeProduct
import de.mineto.app.components.shop.themes.models.Tile
import de.mineto.app.models.toOldProduct
import de.mineto.common.log.Logger

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Handles retrieval of list of Themes and specific Theme.
 *
 * @param themesApi Retrofit wrapper for Themes endpoints.
 * @param moshi Moshi parser for responses.
 */
class ThemesController @Inject constructor(
    private val themesApi: ThemesApi,
    private val moshi: Moshi
) {

    /**
     * Shared by the parsers to record the exceptions they catch before falling back.
     */
    private val log: Logger = Logger(javaClass)

    /**
     * Retrieves list of available themes.
     *
     * @return Single with list of ApiThemeItem.
     */
    fun fetchThemes(): Single<List<ApiThemeItem>> = themesApi.fetchThemes()
        .map { response ->
            if (response.isSuccessful) {
                // A missing body throws IllegalArgumentException, which becomes a Single error.
                // Only the two hard-coded categories are kept, and they are sorted by category in
                // descending order, so "Themen" comes before "Marken" because 'T' > 'M'.
                // sortedWith is stable, so themes keep their API order within a category. A
                // response that is not successful produces an empty list, not an error.
                requireNotNull(response.body()) { "Mandatory response body missing" }.items
                    .filter { FILTER_THEMES_KEY == it.category || FILTER_BRANDS_KEY == it.category }
                    .sortedWith { o1, o2 -> o2.category.compareTo(o1.category) }
            } else listOf()
        }

    /**
     * Retrieves content of specific theme.
     *
     * The response body is parsed manually.
     *
     * @return Single with Theme.
     */
    fun fetchTheme(themeId: String): Single<Theme> = themesApi.fetchTheme(themeId)
        .map { response ->
            response.body()
                ?.string()
                ?.let {
                    // The body string is read before success is checked. A non-successful response
                    // that still has a body fails with the HTTP message. A null body fails with
                    // IllegalArgumentException.
                    if (response.isSuccessful) Theme(
                        name = parseName(it),
                        banner = parseBanner(it),
                        tiles = parseTiles(it)
                    )
                    else throw Throwable(response.message())
                } ?: throw IllegalArgumentException("Mandatory response body missing")
        }

    /**
     * Returns null when the body is not a JSON object or has no string "name" field.
     */
    private fun parseName(jsonString: String): String? = try {
        JSONObject(jsonString).getString("name")
    } catch (e: JSONException) {
        log.error("Error while parsing JSON for Banner", e)
        null
    }

    /**
     * The "banner" object is serialised back to a string so that Moshi can map it to ApiBanner.
     * JSONException covers a missing or non-object "banner". Either failure yields a null banner.
     */
    private fun parseBanner(jsonString: String): Banner? = try {
        moshi.adapter(ApiBanner::class.java)
            .fromJson(JSONObject(jsonString).getJSONObject("banner").toString())
            ?.let { toBanner(it) }
    } catch (e: IOException) {
        log.error("Error while reading response body for Banner", e)
        null
    } catch (e: JSONException) {
        log.error("Error while parsing JSON for Banner", e)
        null
    }

    private fun parseTiles(jsonString: String): List<Tile> {
        return try {
            // A missing "tiles" array throws JSONException, which yields an empty list.
            val arrayMoods = JSONObject(jsonString).getJSONArray("tiles")
            val adapter = moshi.adapter(ApiTile::class.java)
            val range = 0 until arrayMoods.length()
            // Tiles are filtered on their raw "type" before Moshi runs, so unsupported tile shapes
            // never reach the adapter. optString returns "" for a missing type, so such tiles are
            // dropped. An exception on any single tile discards the whole list.
            range
                .mapNotNull { arrayMoods.getJSONObject(it) }
                .filter { SUPPORTED_TILES.contains(it.optString("type")) }
                .mapNotNull { adapter.fromJson(it.toString()) }
                .mapNotNull {
                    // Chooses the model from the parsed type. For example, "mood" builds a Mood
                    // and "product" builds a ThemeProduct.
                    when (it.type) {
                        TILE_MOOD -> toMood(it)
                        TILE_PRODUCT -> toProduct(it)
                        else -> null
                    }
                }
        } catch (e: IOException) {
            log.error("Error while reading response body for Tiles", e)
            listOf()
        } catch (e: JSONException) {
            log.error("Error while parsing JSON for Tiles", e)
            listOf()
        }
    }

    /**
     * Only the XL variant of the tile image is kept.
     */
    private fun toMood(apiTile: ApiTile) = Mood(
        type = apiTile.type,
        size = apiTile.size,
        image = apiTile.image?.imgXL,
        link = apiTile.link,
        text = apiTile.text
    )

    /**
     * Builds the view-model Product from the tile's fields and converts it with toOldProduct for
     * the product tile.
     */
    private fun toProduct(apiTile: ApiTile) = ThemeProduct(
        type = apiTile.type,
        product = (
            Product(
                title = apiTile.title,
                subtitle = apiTile.subtitle,
                depositLabel = apiTile.depositLabel,
                price = apiTile.price,
                imageURL = apiTile.imageURL,
                tags = apiTile.tags,
                discount = apiTile.discount,
                merchant = apiTile.merchant,
                rawValues = apiTile.rawValues
            )
        ).toOldProduct()
    )

    /**
     * Uses only the XL image. The text block is null when the API sends none.
     */
    private fun toBanner(apiBanner: ApiBanner) = Banner(
        type = apiBanner.type,
        image = apiBanner.image?.imgXL,
        text = toText(apiBanner.text)
    )

    /**
     * A null apiText yields a null Banner.Text.
     */
    private fun toText(apiText: ApiBanner.ApiText?) = apiText?.let {
        Banner.Text(
            color = it.color,
            backgroundColor = it.backgroundColor,
            row1 = it.row1,
            row2 = it.row2
        )
    }

    /**
     * These strings are compared exactly and are case-sensitive, against the category and tile
     * type values the API sends.
     */
    private companion object {
        @Deprecated("To be replaced with support from endpoint.", ReplaceWith("ThemesOverviewMapper"))
        private const val FILTER_THEMES_KEY = "Themen"
        @Deprecated("To be replaced with support from endpoint.", ReplaceWith("ThemesOverviewMapper"))
        private const val FILTER_BRANDS_KEY = "Marken"
        @Deprecated("To be replaced with support from endpoint.", ReplaceWith("ModelThemeTileType"))
        private const val TILE_MOOD = "mood"
        @Deprecated("To be replaced with support from endpoint.", ReplaceWith("ModelThemeTileType"))
        private const val TILE_PRODUCT = "product"
        @Deprecated("To be replaced with support from endpoint.", ReplaceWith("ModelThemeTileType"))
        private val SUPPORTED_TILES = listOf(TILE_MOOD, TILE_PRODUCT)
    }
}
