package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingThemes
import de.mineto.common.rx.RxOptional
import io.reactivex.Observable

/**
 * Every method returns Unit, so tracking is fire-and-forget for the caller. The overloads taking
 * an RxOptional mirror the Observable ones for callers that already hold the line item, and that
 * optional may be empty. trackingTheme defaults to null, which means no theme is attached. Under
 * Kotlin rules, overriding implementations inherit this default and cannot declare their own.
 */
interface BasketTracking {
  /**
   * Track bulky goods limit exceeded.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param trackingProducts Products exceeding the bulky goods limit.
   */
  fun trackBulkyGoodsLimitExceeded(
      trackingPage: TrackingPage,
      trackingProducts: TrackingProducts
  )

  /**
   * Track order limit reached.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param viewLineItemOptional Failed [ViewBasket.ViewMerchantBasket.ViewLineItem]
   */
  fun trackOrderLimitReached(
      trackingPage: TrackingPage,
      viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>
  )

  /**
   * Track order limit reached.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param viewLineItemObservable Failed [ViewBasket.ViewMerchantBasket.ViewLineItem]
   */
  fun trackOrderLimitReached(
      trackingPage: TrackingPage,
      viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>
  )

  /**
   * Track decrease of the product.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param viewLineItemOptional the [ViewBasket.ViewMerchantBasket.ViewLineItem] that got removed.
   */
  fun trackProductDecrease(
      trackingPage: TrackingPage,
      viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
      trackingTheme: TrackingThemes? = null
  )

  /**
   * Track decrease of the product.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param viewLineItemObservable the [ViewBasket.ViewMerchantBasket.ViewLineItem] that got removed.
   */
  fun trackProductDecrease(
      trackingPage: TrackingPage,
      viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>,
      trackingTheme: TrackingThemes? = null
  )

  /**
   * Track increase of the product.
   *
   * @param viewLineItemObservable the [ViewBasket.ViewMerchantBasket.ViewLineItem] that got added.
   * @param trackingPage The tracking page from which the tracking originates.
   * @param trackingProducts [TrackingProducts]
   * @param basketAddSource [String] passed on to the basket add tracking
   * @param trackingTheme Theme to be added for tracking
   */
  fun trackProductIncrease(
      trackingPage: TrackingPage,
      viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>,
      trackingProducts: TrackingProducts,
      basketAddSource: String,
      trackingTheme: TrackingThemes? = null
  )

  /**
   * Track view of the basket.
   *
   * @param trackingPage The tracking page from which the tracking originates.
   * @param basketResponse The [ViewBasketResponse] of the basket
   */
  fun trackBasketView(
      trackingPage: TrackingPage,
      basketResponse: ViewBasketResponse
  )
}
