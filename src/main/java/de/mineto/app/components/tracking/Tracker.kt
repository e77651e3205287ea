/*
 * Declares the analytics calls the app can make, one per user action or screen, plus the allowed
 * values for where a product add started. Every call except createTrackingMarket returns a
 * TrackingEventBuilder rather than a finished result, so callers can keep adding data before using
 * it. createTrackingMarket instead returns an RxJava Single that produces the market object. The
 * AddSource annotation and the companion constants belong together: parameters marked with it
 * should receive one of those constants, and lint checks this at build time.
 */
package de.mineto.app.components.tracking

import android.location.Location

import androidx.annotation.StringDef

import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingCampaign
import de.mineto.app.components.tracking.models.TrackingCoupon
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingPush
import de.mineto.app.components.tracking.models.TrackingRecipe
import de.mineto.app.components.tracking.models.TrackingRecipeSearch
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.components.tracking.models.TrackingSurvey
import de.mineto.domain.tracking.TrackingObject

import io.reactivex.Single

interface Tracker {
    /**
     * Returns a Single, so the market object is produced on subscription; the implementation also
     * attaches this Single to page-view and market events.
     */
    fun createTrackingMarket(): Single<TrackingObject>
    fun trackAddToCalendar(page: TrackingPage): TrackingEventBuilder
    fun trackAlert(page: TrackingPage, message: String): TrackingEventBuilder
    /**
     * The source should be one of the companion's ADD_SOURCE constants; the implementation
     * attaches it to the products, not to the page.
     */
    fun trackBasketAdd(
        @AddSource source: String,
        page: TrackingPage,
        products: TrackingProducts,
        basket: TrackingBasket
    ): TrackingEventBuilder

    fun trackBasketAddAll(
        @AddSource source: String,
        page: TrackingPage,
        products: TrackingProducts,
        basket: TrackingBasket
    ): TrackingEventBuilder

    fun trackBasketRemove(page: TrackingPage, basket: TrackingBasket): TrackingEventBuilder
    fun trackCampaignClick(campaign: TrackingCampaign): TrackingEventBuilder
    fun trackCampaignTeaser(campaign: TrackingCampaign): TrackingEventBuilder
    fun trackCheckoutView(page: TrackingPage): TrackingEventBuilder
    fun trackClick(page: TrackingPage): TrackingEventBuilder
    fun trackCouponActivation(page: TrackingPage, coupon: TrackingCoupon): TrackingEventBuilder
    fun trackCouponAdd(page: TrackingPage): TrackingEventBuilder
    fun trackCouponAlert(page: TrackingPage): TrackingEventBuilder
    fun trackDeliveryAreaSupportEmailAddress(page: TrackingPage): TrackingEventBuilder
    /**
     * withUserContext defaults to false, so callers that omit it get only the event name and page;
     * passing true also attaches a user object.
     */
    fun trackEvent(event: TrackingEvent, page: TrackingPage, withUserContext: Boolean = false): TrackingEventBuilder
    fun trackFavoritesIncreaseProduct(
        page: TrackingPage,
        products: TrackingProducts,
        @AddSource source: String
    ): TrackingEventBuilder

    fun trackFavoritesListCreate(page: TrackingPage): TrackingEventBuilder
    fun trackFavoritesListDelete(page: TrackingPage): TrackingEventBuilder
    fun trackFavoritesListRename(page: TrackingPage): TrackingEventBuilder
    fun trackFavoritesReduceProduct(page: TrackingPage): TrackingEventBuilder
    fun trackFavoritesRemoveAllProducts(page: TrackingPage): TrackingEventBuilder
    fun trackFavoritesRemoveProduct(page: TrackingPage): TrackingEventBuilder
    fun trackFormSend(page: TrackingPage): TrackingEventBuilder
    /**
     * Takes no page, because the location event is built on its own without page data.
     */
    fun trackLocation(location: Location): TrackingEventBuilder
    fun trackPermission(page: TrackingPage): TrackingEventBuilder
    fun trackPickupSelectMarket(page: TrackingPage): TrackingEventBuilder
    fun trackProdView(page: TrackingPage): TrackingEventBuilder
    fun trackPurchase(page: TrackingPage): TrackingEventBuilder
    fun trackRecipeDetail(recipe: TrackingRecipe): TrackingEventBuilder
    fun trackRecipeSearch(recipeSearch: TrackingRecipeSearch): TrackingEventBuilder
    /**
     * Has no parameters because the page it reports is fixed in the implementation.
     */
    fun trackRecipeTeaser(): TrackingEventBuilder
    /**
     * The event string is used both as the builder's event name and as the content of the attached
     * TrackingEvent, so the caller decides how the search is reported.
     */
    fun trackSearch(page: TrackingPage, search: TrackingSearch, event: String): TrackingEventBuilder
    fun trackSelectMarket(page: TrackingPage): TrackingEventBuilder
    fun trackSurveyCallToAction(page: TrackingPage, survey: TrackingSurvey): TrackingEventBuilder
    fun trackSurveyCancel(page: TrackingPage, survey: TrackingSurvey): TrackingEventBuilder
    fun trackSurveyClose(page: TrackingPage, survey: TrackingSurvey): TrackingEventBuilder
    /**
     * The on flag chooses between two event names, so one method covers both switching directions.
     */
    fun trackTogglePush(page: TrackingPage, push: TrackingPush, on: Boolean): TrackingEventBuilder
    fun trackView(page: TrackingPage): TrackingEventBuilder
    fun trackViewMarket(page: TrackingPage): TrackingEventBuilder

    /**
     * From where the item add event was triggered.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @StringDef(
        ADD_SOURCE_NONE,
        ADD_SOURCE_CATEGORY,
        ADD_SOURCE_SEARCH,
        ADD_SOURCE_FILTER,
        ADD_SOURCE_OFFERS,
        ADD_SOURCE_MY_PRODUCTS,
        ADD_SOURCE_FAVORITES,
        ADD_SOURCE_PRODUCT_DETAIL,
        ADD_SOURCE_SHOPPING_LIST,
        ADD_SOURCE_RECIPES,
        ADD_SOURCE_BASKET,
        ADD_SOURCE_ORDER_HISTORY,
        ADD_SOURCE_RECOMMENDATIONS,
        ADD_SOURCE_THEMES
    )
    /**
     * With SOURCE retention the annotation is gone after compilation, so nothing checks the value
     * at runtime and any string a caller passes still reaches the tracker unchanged.
     */
    annotation class AddSource

    /**
     * Compile-time constants so they can appear in the StringDef above; each value is the text
     * attached to tracked products as their action source. A new source has to be added both here
     * and in the StringDef, or lint will flag it at call sites.
     */
    companion object {
        const val ADD_SOURCE_NONE = ""
        const val ADD_SOURCE_CATEGORY = "product-list-navigation"
        const val ADD_SOURCE_SEARCH = "product-list-search"
        const val ADD_SOURCE_FILTER = "product-list-filter"
        const val ADD_SOURCE_OFFERS = "product-list-filter-offers"
        const val ADD_SOURCE_MY_PRODUCTS = "product-list-filter-my-products"
        const val ADD_SOURCE_FAVORITES = "favorite-list-all"
        const val ADD_SOURCE_PRODUCT_DETAIL = "product-detail"
        const val ADD_SOURCE_SHOPPING_LIST = "shoppinglist-mapper"
        const val ADD_SOURCE_RECIPES = "recipe-mapper"
        const val ADD_SOURCE_BASKET = "basket"
        const val ADD_SOURCE_ORDER_HISTORY = "my-account-reorder"
        const val ADD_SOURCE_RECOMMENDATIONS = "editorial-recommendation"
        const val ADD_SOURCE_THEMES = "themes"
    }
}
