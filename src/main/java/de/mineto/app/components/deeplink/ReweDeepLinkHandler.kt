/*
 * Maps a parsed ReweUri to one DeepLinkNavigator call. handleDeepLink chooses a branch by host.
 * Most hosts go straight to the navigator. The others go to private helpers, which check path
 * segments, query parameters or regex matches on the path. A few of these branches end without any
 * navigation. Hosts that match no constant open the shop nav item, and the only state kept is a
 * lazily created logger.
 */
package de.mineto.app.components.deeplink

import de.mineto.app.components.deeplink.model.ReweUri
import de.mineto.app.components.deeplink.model.findPathSegment
import de.mineto.app.utils.NavigationUtils
import de.mineto.common.extensions.isNotNullOrBlank
import de.mineto.common.log.Logger

internal class ReweDeepLinkHandler constructor(private val navigator: DeepLinkNavigator) : DeepLinkHandler {

    /**
     * The logger is created on first use, and only unmatched shop paths use it.
     */
    private val logger: Logger by lazy { Logger(javaClass) }

    /**
     * Hosts are compared by exact, case-sensitive string equality with the companion constants, so
     * an unknown host such as "foo" reaches the else branch and opens NavigationUtils.SHOP.
     */
    override fun handleDeepLink(uri: ReweUri) {
        when (uri.host) {
            HOST_FLAT_DELIVERY -> navigator.flatDelivery()
            HOST_MYDATA -> handleMyDataDeepLink(uri)
            HOST_OFFER -> handleReweOfferDeepLink(uri)
            HOST_RECIPES -> handleRecipeDeepLink(uri)
            HOST_LOGIN -> navigator.login()
            HOST_MARKET -> handleMarket(uri)
            // If the uri has no last path segment, the let is skipped and no navigation happens.
            HOST_PROMOTION -> uri.lastPathSegment?.let(navigator::promotion)
            HOST_SHOP -> handleShopDeepLink(uri)
            HOST_PAYBACK -> navigator.payback()
            HOST_SETTINGS -> navigator.appSettings()
            HOST_SHOPPINGLIST -> navigator.navItem(NavigationUtils.SHOPPING_LIST)
            HOST_COUPONS -> navigator.navItem(NavigationUtils.BENEFITS)
            HOST_FEEDBACK -> navigator.feedback()
            HOST_PRIVACY -> navigator.privacy()
            else -> navigator.navItem(NavigationUtils.SHOP)
        }
    }

    private fun handleMyDataDeepLink(uri: ReweUri) {
        // For order-history links, a non-blank result of findPathSegment(1) goes to orderDetail. A
        // null or blank result falls back to orderHistory, and every other mydata link opens the
        // customer profile.
        if (uri.isMyDataOrderHistory()) uri.findPathSegment(1)
            .takeIf { it.isNotNullOrBlank() }
            ?.let(navigator::orderDetail)
            ?: navigator.orderHistory()
        else navigator.customerProfile()
    }

    /**
     * Either test is enough: the whole path must fully match the order-history regex, or the full
     * uri string must contain "mydata/orderhistory" anywhere.
     */
    private fun ReweUri.isMyDataOrderHistory(): Boolean = path?.matches(PATH_SHOP_ORDER_HISTORY.toRegex()) == true || this.toString()
        .contains("mydata/orderhistory")

    /**
     * authority: rezepte
     */
    private fun handleRecipeDeepLink(
        uri: ReweUri
    ) {
        // The search check comes first, so a search link that also has path segments is not routed
        // as a recipe detail.
        when {
            uri.isRecipeSearch() -> handleRecipeSearch(uri)
            uri.isRecipeDetail() -> uri.lastPathSegment!!
                .also {
                    when {
                        // A segment of hex groups sized 8-4-4-4-12 is passed as an id, and any
                        // other text is passed as a slug.
                        it.matches(PATH_RECIPE_ID.toRegex()) -> navigator.recipeDetails(id = it)
                        else -> navigator.recipeDetails(slug = it)
                    }
                }
            else -> navigator.navItem(NavigationUtils.RECIPES)
        }
    }

    /**
     * authority: rezepte
     * link contains: /search
     * query parameter: searchTerm
     */
    private fun ReweUri.isRecipeSearch(): Boolean = this.toString()
        .contains("/search") && getQueryParameter("searchTerm") != null

    /**
     * authority: rezepte
     *
     * query parameters:
     * + searchTerm/mandatory: String
     * + categories/optional: String
     * + order/optional: String
     *
     */
    private fun handleRecipeSearch(uri: ReweUri) {
        // Values are passed through unchanged, so categories and order may be null. isRecipeSearch
        // guarantees only that searchTerm is present.
        navigator.recipeSearch(
            uri.getQueryParameter("searchTerm"),
            uri.getQueryParameter("categories"),
            uri.getQueryParameter("order")
        )
    }

    /**
     * authority: rezepte
     * segments: at least one
     */
    private fun ReweUri.isRecipeDetail(): Boolean = findPathSegment(0) != null

    private fun handleReweOfferDeepLink(uri: ReweUri) {
        when {
            // The angebotsalarm check must run before the detail check. Both need a first path
            // segment, so reversing them would send alarm links to offerDetail.
            uri.isReweMarketOffer() -> navigator.marketOffer()
            uri.isReweOfferDetail() -> uri.findPathSegment(0)
                .let(navigator::offerDetail)
            else -> navigator.navItem(NavigationUtils.OFFERS)
        }
    }

    /**
     * authority: angebote
     * segments.first: angebotsalarm
     */
    private fun ReweUri.isReweMarketOffer(): Boolean = this.toString()
        .contains("/angebote") && pathSegments.firstOrNull() == "angebotsalarm"

    /**
     * The rule is true whenever the uri string contains "/angebote" and at least one path segment
     * exists.
     */
    private fun ReweUri.isReweOfferDetail() = this.toString()
        .contains("/angebote") && pathSegments.firstOrNull() != null

    private fun handleMarket(uri: ReweUri) {
        val marketId: String? = uri.pathSegments.firstOrNull()
        // With no path segment the store finder opens; otherwise the first segment is used as the
        // market id.
        when (marketId) {
            null -> navigator.navItem(NavigationUtils.STOREFINDER)
            else -> navigator.marketDetails(marketId)
        }
    }

    /**
     * Handle shop specific deep links:
     * - search
     * - themes
     * - myproducts
     * - offers
     * - shopping list
     * - categories
     * - checkout
     * - product detail pages
     */
    private fun handleShopDeepLink(uri: ReweUri) {
        // A null path opens the shop hub. Otherwise the prefixes are tested from top to bottom,
        // and the first match wins.
        when (val path = uri.path) {
            null -> navigator.navItem(NavigationUtils.SHOP)
            else -> when {
                // When there is no second segment, productSearch gets an empty query.
                path.startsWith(PATH_SHOP_SEARCH) -> navigator.productSearch(
                    query = uri.findPathSegment(1) ?: ""
                )
                path.startsWith(PATH_SHOP_THEME) -> {
                    val query: String
                    val type: String

                    // The segment count sets the arguments. "/themenwelt/a/b" gives type "a" and
                    // query "b", "/themenwelt/a" gives type "themen" and query "a", and a single
                    // segment gives type "themen" with an empty query.
                    if (uri.pathSegments.size > 2) {
                        type = uri.findPathSegment(1)!!
                        query = uri.findPathSegment(2)!!
                    } else if (uri.pathSegments.size > 1) {
                        type = "themen"
                        query = uri.findPathSegment(1)!!
                    } else {
                        type = "themen"
                        query = ""
                    }
                    navigator.themes(query, type)
                }
                path.startsWith(PATH_SHOP_MY_PRODUCTS) -> navigator.myProducts()
                path.startsWith(PATH_SHOP_OFFERS) -> navigator.shopOffer()
                path.startsWith(PATH_SHOPPINGLIST) -> navigator.navItem(NavigationUtils.SHOPPING_LIST)
                // When there is no second segment, landingPage gets an empty pathParam.
                path.startsWith(PATH_CATEGORY) -> navigator.landingPage(
                    pathParam = uri.findPathSegment(1) ?: ""
                )
                path.startsWith(PATH_CHECKOUT) -> navigator.checkout()
                // A matching path such as "/x/PD123" yields id "123". If no id is found, no
                // navigation happens.
                path.isProductDetail() -> path.productIdFromUri()
                    ?.let(navigator::shopProductDetail)
                else -> {
                    // Unmatched shop paths are logged with the full uri before falling back to the
                    // shop hub.
                    logger.warn("Link can't be handled: $uri. Routing to Hub")
                    navigator.navItem(NavigationUtils.SHOP)
                }
            }
        }
    }

    /**
     * The trimmed path must match the whole product-detail regex, not just contain it.
     */
    private fun String.isProductDetail(): Boolean =
        trim().matches(PATH_PRODUCT_DETAIL.toRegex())

    /**
     * Capture group 2 holds the id: the text after the last "/PD" or after "/product/", up to the
     * end of the path.
     */
    private fun String.productIdFromUri() =
        PATH_PRODUCT_DETAIL.toRegex().find(trim())?.groupValues?.getOrNull(2)

    companion object {
        private const val HOST_MYDATA = "mydata"
        private const val HOST_OFFER = "angebote"
        private const val HOST_PROMOTION = "promotion"
        private const val HOST_LOGIN = "login"
        private const val HOST_FLAT_DELIVERY = "lieferflat"
        private const val HOST_SHOPPINGLIST = "einkaufsliste"
        private const val HOST_COUPONS = "coupons"
        private const val HOST_FEEDBACK = "kontaktanliegen"
        private const val HOST_RECIPES = "rezepte"
        private const val HOST_SHOP = "shop"
        private const val HOST_PAYBACK = "payback"
        private const val HOST_SETTINGS = "settings"
        private const val HOST_MARKET = "marktsuche"
        private const val HOST_PRIVACY = "datenschutz"
        private const val PATH_SHOP_SEARCH = "/search"
        private const val PATH_SHOP_THEME = "/themenwelt"
        private const val PATH_SHOP_MY_PRODUCTS = "/myproducts"
        // Used with matches, so it must cover the whole path, e.g. "/mydata/orderhistory" or
        // "/mydata/orderhistory/42".
        private const val PATH_SHOP_ORDER_HISTORY = "\\/mydata\\/orderhistory(\\/.+)?"
        private const val PATH_ORDER_HISTORY = "/orderhistory"
        private const val PATH_RECIPE_ID = "[0-9a-fA-F]{8}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{12}"
        private const val PATH_SHOP_OFFERS = "/angebote"
        private const val PATH_CATEGORY = "/kategorien"
        private const val PATH_CHECKOUT = "/basket"
        private const val PATH_SHOPPINGLIST = "/einkaufsliste"
        /**
         * Use regex to find the product id
         */
        private const val PATH_PRODUCT_DETAIL = "(.*/PD|/product/)([^/?]+)$"
    }
}
