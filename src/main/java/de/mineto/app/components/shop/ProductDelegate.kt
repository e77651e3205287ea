/*
 * Connects product UI actions to basket, favorites and navigation logic, and records tracking
 * events for each action. A favorite click is tracked and then handed to FavIconDelegate. Increase
 * and decrease clicks call the basket controller taken from BasketControllerProvider. Each returns
 * that controller's observable of the changed line item to the caller after passing the same
 * observable to BasketTrackingController. Only increases go through a login decorator created per
 * call.
 */
package de.mineto.app.components.shop

import android.content.Context

import androidx.fragment.app.Fragment

import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.BasketTrackingController
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingThemes
import de.mineto.app.listeners.OnFavIconClickListener
import de.mineto.app.models.Product
import de.mineto.app.utils.delegate.Delegate
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable

import javax.inject.Inject

class ProductDelegate
@Inject
constructor(
    private val favIconDelegate: FavIconDelegate,
    private val tracker: Tracker,
    private val basketControllerLoginDecoratorFactory: BasketControllerLoginDecoratorFactory,
    basketControllerProvider: BasketControllerProvider,
    private val basketTrackingController: BasketTrackingController
) : OnFavIconClickListener, Delegate {

    // Read once from the provider at construction and reused for every later basket call.
    private val basketController: BasketController = basketControllerProvider.basketController

    // Builds and publishes the favorites tracking event first, then forwards every argument
    // unchanged to FavIconDelegate.
    override fun onFavIconClick(
        fragment: Fragment,
        favActionView: FavActionView,
        product: Product,
        trackingPageName: String,
        addSource: String,
        trackingThemeName: String?,
        trackingThemeCategory: String?,
    ) {
        tracker
            .trackFavoritesIncreaseProduct(
                TrackingPage.create(trackingPageName),
                TrackingProducts.createFromProduct(
                    product,
                    "online"
                ),
                addSource
            )
            .addIfNonNull(
                trackingThemeName?.let { TrackingThemes(it, trackingThemeCategory) }
            )
            .publish()
        favIconDelegate.onFavIconClick(fragment, favActionView, product, trackingPageName, addSource, trackingThemeName, trackingThemeCategory)
    }

    // JvmOverloads gives Java callers a variant without trackingThemes, which then defaults to
    // null.
    @JvmOverloads
    fun onIncreaseProductClick(
        context: Context,
        product: Product,
        trackingBasketAddSource: String,
        trackingPage: TrackingPage,
        trackingThemes: TrackingThemes? = null,
    ): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> {
        // Wraps the shared controller in a fresh login decorator on each click, which shadows the
        // field inside this method.
        val basketController = basketControllerLoginDecoratorFactory.create(basketController)
        val result = basketController.addProduct(context, product)
        // Tracking gets the same result observable that is returned, together with a tracking
        // product built with quantity 1.
        basketTrackingController.trackProductIncrease(
            trackingPage,
            result,
            TrackingProducts.createFromProduct(
                product,
                "online",
                1
            ),
            trackingBasketAddSource,
            trackingThemes
        )
        return result
    }

    @JvmOverloads
    fun onDecreaseProductClick(
        product: Product,
        trackingPage: TrackingPage,
        trackingThemes: TrackingThemes? = null,
    ): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> {
        // Uses the undecorated controller, so removal does not go through the login decorator.
        val result = basketController.removeProduct(product)
        basketTrackingController.trackProductDecrease(trackingPage, result, trackingThemes)
        return result
    }

    fun onProductClick(context: Context, product: Product) {
        val intent = ShopProductDetailActivity.newIntent(context, product)
        context.startActivity(intent)
    }
}
