/*
 * Builds analytics events by creating a builder from a factory, attaching the page and then
 * event-specific objects, and handing the builder back to the caller. Most public methods go
 * through the private track helper, which names the event and adds the page first. View-style
 * methods go through trackPage, which also attaches user, market and delivery-market objects from
 * the object factory. The event names are fixed strings, so each public method decides exactly
 * which name is reported.
 */
package de.mineto.app.components.tracking

import android.location.Location

import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingCampaign
import de.mineto.app.components.tracking.models.TrackingCoupon
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingGeo
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingPush
import de.mineto.app.components.tracking.models.TrackingRecipe
import de.mineto.app.components.tracking.models.TrackingRecipeSearch
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.components.tracking.models.TrackingSurvey

import javax.inject.Inject

/**
 * Both dependencies are injected and the class keeps no other state, so each call builds an
 * independent builder.
 */
class TrackerImpl @Inject constructor(
    private val trackingEventBuilderFactory: TrackingEventBuilderFactory,
    private val trackingObjectFactory: TrackingObjectFactory
) : Tracker {
    /**
     * Delegates to the object factory on every call; nothing is cached here.
     */
    override fun createTrackingMarket() = trackingObjectFactory.createTrackingMarket()

    override fun trackAddToCalendar(page: TrackingPage) =
        track("addToCalendar", page).add(TrackingEvent("addToCalendar"))

    override fun trackAlert(page: TrackingPage, message: String) =
        track("event:alert", page).add(TrackingEvent(message))

    /**
     * The source is folded into the products through withAppActionSource, so it travels with the
     * product data, then the basket and an scAdd event follow. For example, an add from product
     * detail yields name event:scAdd, page, products tagged product-detail, basket,
     * TrackingEvent(scAdd).
     */
    override fun trackBasketAdd(
        @Tracker.AddSource source: String,
        page: TrackingPage,
        products: TrackingProducts,
        basket: TrackingBasket
    ) = track("event:scAdd", page)
        .add(TrackingProducts.withAppActionSource(products, source))
        .add(basket)
        .add(TrackingEvent("scAdd"))

    /**
     * Unlike trackBasketAdd, the event name here has no event: prefix, so both the builder name
     * and the TrackingEvent read scAddAll.
     */
    override fun trackBasketAddAll(
        @Tracker.AddSource source: String,
        page: TrackingPage,
        products: TrackingProducts,
        basket: TrackingBasket
    ) = track("scAddAll", page)
        .add(TrackingProducts.withAppActionSource(products, source))
        .add(basket)
        .add(TrackingEvent("scAddAll"))

    /**
     * No TrackingEvent is added, so only the builder's event name identifies the removal.
     */
    override fun trackBasketRemove(page: TrackingPage, basket: TrackingBasket) =
        track("event:scRemove", page).add(basket)

    override fun trackDeliveryAreaSupportEmailAddress(page: TrackingPage) =
        track("LiefergebietEmailAdresse", page)

    /**
     * Goes through trackPage, so the builder is named view and carries user and market context;
     * the scCheckout TrackingEvent is what sets it apart from a plain view.
     */
    override fun trackCheckoutView(page: TrackingPage) =
        trackPage(page).add(TrackingEvent("scCheckout"))

    override fun trackClick(page: TrackingPage) = track("event:click", page)

    override fun trackCouponActivation(page: TrackingPage, coupon: TrackingCoupon) =
        track("coupon_activation", page)
            .add(TrackingEvent("coupon_activation"))
            .add(coupon)

    override fun trackCouponAdd(page: TrackingPage) =
        track("coupon_eingabe", page).add(TrackingEvent("coupon_eingabe"))

    override fun trackCouponAlert(page: TrackingPage) =
        track("Alert_CouponError", page).add(TrackingEvent("Alert_CouponError"))

    override fun trackFavoritesIncreaseProduct(page: TrackingPage, products: TrackingProducts, @Tracker.AddSource source: String) =
        track("flAddProd", page)
            .add(TrackingProducts.withAppActionSource(products, source))
            .add(TrackingEvent("flAddProd"))

    override fun trackFavoritesListCreate(page: TrackingPage) =
        track("flCreate", page).add(TrackingEvent("flCreate"))

    override fun trackFavoritesListDelete(page: TrackingPage) =
        track("flDelete", page).add(TrackingEvent("flDelete"))

    override fun trackFavoritesListRename(page: TrackingPage) =
        track("flRename", page).add(TrackingEvent("flRename"))

    override fun trackFavoritesReduceProduct(page: TrackingPage) =
        track("flReduceProd", page).add(TrackingEvent("flReduceProd"))

    override fun trackFavoritesRemoveAllProducts(page: TrackingPage) =
        track("flRemoveAllProd", page).add(TrackingEvent("flRemoveAllProd"))

    override fun trackFavoritesRemoveProduct(page: TrackingPage) =
        track("flRemoveProdBin", page).add(TrackingEvent("flRemoveProdBin"))

    override fun trackFormSend(page: TrackingPage) = track("event:formSent", page)

    override fun trackPickupSelectMarket(page: TrackingPage) =
        track("selectMarket", page).add(TrackingEvent("selectMarket"))

    override fun trackProdView(page: TrackingPage) =
        trackPage(page).add(TrackingEvent("prodView"))

    override fun trackPurchase(page: TrackingPage) =
        trackPage(page).add(TrackingEvent("purchase"))

    /**
     * Reuses trackView with a fixed page, so a recipe detail gets the full view context plus the
     * recipe object.
     */
    override fun trackRecipeDetail(recipe: TrackingRecipe) =
        trackView(TrackingPage.create("rezeptwelt:detail")).add(recipe)

    override fun trackRecipeSearch(recipeSearch: TrackingRecipeSearch) =
        track("recipeSearch", TrackingPage.create("rezeptwelt:ergebnis_rezeptsuche"))
            .add(TrackingEvent("recipeSearch"))
            .add(recipeSearch)

    override fun trackRecipeTeaser() =
        track("recipeTeaser", TrackingPage.create("rezeptwelt"))
            .add(TrackingEvent("recipeTeaser"))

    /**
     * With event query the trace is create(query), page, TrackingEvent(query), then the search
     * object.
     */
    override fun trackSearch(page: TrackingPage, search: TrackingSearch, event: String) =
        track(event, page).add(TrackingEvent(event)).add(search)

    /**
     * Adds the Single from createTrackingMarket rather than a resolved market, so the builder
     * receives that Single as is.
     */
    override fun trackSelectMarket(page: TrackingPage) =
        track("event:selectMarket", page).add(createTrackingMarket())

    override fun trackViewMarket(page: TrackingPage) =
        track("event:viewMarket", page).add(createTrackingMarket())

    override fun trackPermission(page: TrackingPage) =
        track("Alert_FreigabeJa", page).add(TrackingEvent("Alert_FreigabeJa"))

    override fun trackCampaignTeaser(campaign: TrackingCampaign) =
        track("campaignView", TrackingPage.create("shop:start"))
            .add(TrackingEvent("campaignView")).add(campaign)

    override fun trackCampaignClick(campaign: TrackingCampaign) =
        track("campaignClick", TrackingPage.create("shop:start"))
            .add(TrackingEvent("campaignClick")).add(campaign)

    override fun trackSurveyCallToAction(page: TrackingPage, survey: TrackingSurvey) =
        track("cta", page).add(TrackingEvent("cta")).add(survey)

    override fun trackSurveyClose(page: TrackingPage, survey: TrackingSurvey) =
        track("close", page).add(TrackingEvent("close")).add(survey)

    override fun trackSurveyCancel(page: TrackingPage, survey: TrackingSurvey) =
        track("cancel", page).add(TrackingEvent("cancel")).add(survey)

    /**
     * With on true the trace is create(on), page, TrackingEvent(on), then the push object; false
     * gives the same with off.
     */
    override fun trackTogglePush(page: TrackingPage, push: TrackingPush, on: Boolean) =
        track(if (on) "on" else "off", page)
            .add(TrackingEvent(if (on) "on" else "off")).add(push)

    /**
     * Full trace: create(view), page, user, market Single, delivery market, then
     * TrackingEvent(view).
     */
    override fun trackView(page: TrackingPage) =
        trackPage(page).add(TrackingEvent("view"))

    /**
     * Skips track(): it uses a fixed name and a geo object wrapping the Location, with no page.
     */
    override fun trackLocation(location: Location) =
        trackingEventBuilderFactory.create("TRACKING_GEOLOCATION").add(TrackingGeo(location))

    /**
     * Uses the event's content as the builder name but does not add the TrackingEvent itself; with
     * withUserContext true the user object follows the page.
     */
    override fun trackEvent(event: TrackingEvent, page: TrackingPage, withUserContext: Boolean): TrackingEventBuilder {
        val builder = track(event.content, page)
        return if (withUserContext) builder.add(trackingObjectFactory.createTrackingUser()) else builder
    }

    /**
     * Shared by every view-style method; the order is name, page, user, market, delivery market,
     * and callers then append their own TrackingEvent.
     */
    private fun trackPage(page: TrackingPage) =
        track("view", page)
            .add(trackingObjectFactory.createTrackingUser())
            .add(createTrackingMarket())
            .add(trackingObjectFactory.createTrackingDeliveryMarket())

    /**
     * Adds the page right after creating the builder, so the page always precedes the
     * event-specific objects.
     */
    private fun track(eventString: String, page: TrackingPage) =
        trackingEventBuilderFactory.create(eventString).add(page)
}
