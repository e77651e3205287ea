/*
 * Turns favorite-list user actions into analytics events through the injected Tracker. Each method
 * builds a page object for the same favorites-list page name, attaches product data of type recipe
 * and usually the favorite list's data, then publishes the event. Events that carry basket data
 * are built inside the callback passed to the basket's trackingData extension, so they are
 * published only from there. The list view event is guarded by a flag held on the instance, so
 * only the first fetch is reported.
 */
package de.mineto.app.components.shop.favorites

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.trackingData
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingFavorites
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.models.Product
import de.mineto.common.log.Logger
import javax.inject.Inject

class FavoritesTrackerImpl @Inject constructor(
        private val tracker: Tracker,
) : FavoritesTracker {

	private val logger = Logger(javaClass)
	/**
	 * Stays true once set, so how often the list view is reported depends on how long each
	 * injected instance lives.
	 */
	private var lockFavoriteDetailsLoadedTracking = false

	override fun trackFavoriteListFetch(favoriteListDetails: FavoriteList) {
		// The list view is tracked only once per tracker instance
		if (lockFavoriteDetailsLoadedTracking) {
			return
		}
		// The flag is set before the event is built, so even if building or publishing throws, no
		// second attempt is made.
		lockFavoriteDetailsLoadedTracking = true

		// One view event carries both the favorite list summary and all of its line items as
		// recipe products.
		tracker.trackView(
				page = TrackingPage.create("shop:favoriten:liste")
		).add(
				TrackingFavorites.createFromFavoritesDetailList(favoriteListDetails)
		).add(
				TrackingProducts.createFromLineItems(
						lineItems = favoriteListDetails.lineItems,
						type = "recipe"
				)
		).publish()
	}

	/**
	 * Page and product data, including the item's quantity, are built up front; the basket-add
	 * event is published only inside the trackingData callback, where the basket's tracking data
	 * is supplied.
	 */
	override fun trackProductToBasketAdd(item: FavoriteListItem, basket: ViewBasket) {
		val page = TrackingPage.create("shop:favoriten:liste")
		val products = TrackingProducts.createFromProduct(
				product = item.product,
				type = "recipe",
				quantity = item.quantity
		)
		basket.trackingData { basketTrackingData: Basket.BasketTrackingData ->
			tracker.trackBasketAdd(
					source = "favorite-list-all",
					page = page,
					products = products,
					basket = TrackingBasket.of(basketTrackingData)
			).publish()
		}
	}

	@Suppress("UNUSED_PARAMETER")
	override fun trackProductInBasketIncrease(item: FavoriteListItem, basket: ViewBasket) {
		logger.warn("Increasing product in basket from favorite list is not implemented!!!")
	}

	@Suppress("UNUSED_PARAMETER")
	override fun trackProductInBasketDecrease(item: FavoriteListItem, basket: ViewBasket) {
		logger.warn("Decreasing product in basket from favorite list is not implemented!!!")
	}

	/**
	 * Same flow as trackProductToBasketAdd, but all given items go out in one trackBasketAddAll
	 * event with the same source string.
	 */
	override fun trackAllProductsToBasketAdd(items: List<FavoriteListItem>, basket: ViewBasket) {
		val page = TrackingPage.create("shop:favoriten:liste")
		val products = TrackingProducts.createFromLineItems(items, "recipe")
		basket.trackingData { basketTrackingData: Basket.BasketTrackingData ->
			tracker.trackBasketAddAll(
					source = "favorite-list-all",
					page = page,
					products = products,
					basket = TrackingBasket.of(basketTrackingData)
			).publish()
		}
	}

	/**
	 * Products come from the removed items, while the favorites data comes from
	 * favoriteListDetails, so the event reflects whatever list state the caller passes in.
	 */
	override fun trackAllProductsRemove(removedItems: List<FavoriteListItem>, favoriteListDetails: FavoriteList) {
		tracker.trackFavoritesRemoveAllProducts(
				TrackingPage.create("shop:favoriten:liste")
		).add(
				TrackingProducts.createFromLineItems(
						removedItems,
						"recipe"
				)
		).add(
				TrackingFavorites.createFromFavoritesDetailList(favoriteListDetails)
		).publish()
	}

	/**
	 * No quantity argument is passed here, unlike trackProductToBasketAdd, and the product comes
	 * from item.product rather than the whole line item.
	 */
	override fun trackProductQuantityDecrease(item: FavoriteListItem, favoriteListDetails: FavoriteList) {
		tracker.trackFavoritesReduceProduct(
				TrackingPage.create("shop:favoriten:liste")
		).add(
				TrackingProducts.createFromProduct(item.product, "recipe")
		).add(
				TrackingFavorites.createFromFavoritesDetailList(favoriteListDetails)
		).publish()
	}

	/**
	 * Takes a bare Product rather than a list item, so product data comes only from that object.
	 */
	override fun trackProductRemove(product: Product, favoriteListDetails: FavoriteList) {
		tracker.trackFavoritesRemoveProduct(
				page = TrackingPage.create("shop:favoriten:liste")
		).add(
				TrackingProducts.createFromProduct(product, "recipe")
		).add(
				TrackingFavorites.createFromFavoritesDetailList(favoriteListDetails)
		).publish()
	}

	/**
	 * Products and a source go into the tracker call itself here, instead of being added
	 * afterwards as in the other favorites events.
	 */
	override fun trackProductQuantityIncrease(item: FavoriteListItem, favoriteListDetails: FavoriteList) {
		val products = TrackingProducts.createFromLineItem(item, "recipe")
		tracker.trackFavoritesIncreaseProduct(
				page = TrackingPage.create("shop:favoriten:liste"),
				products = products,
				source = "favorite-list-all"
		).add(
				TrackingFavorites.createFromFavoritesDetailList(favoriteListDetails)
		).publish()
	}

}
