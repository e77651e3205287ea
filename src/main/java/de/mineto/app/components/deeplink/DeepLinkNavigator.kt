/*
 * Navigation targets a deep link can resolve to, one method per destination, each taking only the
 * IDs, slugs, queries or raw URI that destination needs. Nullable parameters mark values the link
 * may omit. recipeDetails defaults both id and slug to null, so callers can pass either one by
 * name.
 */
package de.mineto.app.components.deeplink

interface DeepLinkNavigator {
    fun navItem(navItemId: Int)
    fun myProducts()
    fun orderHistory()
    fun checkout()
    fun shopProductDetail(productId: String)
    fun productSearch(query: String)
    fun shopOffer()
    fun shopCategory(categoryFacet: String)
    fun productMapper(products: List<String>)
    fun landingPage(pathParam: String)
    fun themes(themeId: String, themeCategory: String)
    fun offerDetail(offerId: String?)
    fun recipeDetails(id: String? = null, slug: String? = null)
    fun marketOffer()
    fun marketDetails(id: String)
    fun recipeChooser(uriString: String)
    fun recipeSearch(searchTerm: String?, categories: String?, order: String?)
    fun orderDetail(orderId: String)
    fun customerProfile()
    fun flatDelivery()
    fun promotion(promotionId: String)
    fun login()
    fun payback()
    fun feedback()
    fun appSettings()
    fun privacy()
}
